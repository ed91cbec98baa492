// Stand-in for Firebase Storage (see FirebaseStorage): one path in the local folder.
package com.google.firebase.storage;

import android.app.Application;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(@NonNull String childPath) {
        return new StorageReference(path.isEmpty() ? childPath : path + "/" + childPath);
    }

    /** Copies the bytes behind the Uri (file: or content:) to this path; the download URL is the copy's file: Uri. */
    public UploadTask putFile(@NonNull Uri uri) {
        // Copies on the calling thread and finishes the task before returning, whereas Firebase
        // uploads in the background.
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        try {
            // Firebase finds the app's context on its own; so does this stand-in.
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            File file = new File(app.getFilesDir(), "firebase-storage/" + path);
            file.getParentFile().mkdirs();
            try (InputStream in = app.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            source.setResult(new UploadTask.TaskSnapshot(Uri.fromFile(file)));
        } catch (Exception e) {
            source.setException(e);
        }
        return new UploadTask(source.getTask());
    }
}
