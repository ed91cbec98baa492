// Stand-in for Firebase Authentication (see FirebaseAuth): one account held in memory.
package com.google.firebase.auth;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private String email;
    String password;

    FirebaseUser(FirebaseAuth auth, String uid, String email, String password) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public Task<Void> updateEmail(@NonNull String newEmail) {
        if (auth.accounts.containsKey(newEmail)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        auth.accounts.remove(email);
        email = newEmail;
        auth.accounts.put(email, this);
        return Tasks.forResult(null);
    }

    /**
     * Any password is accepted, unlike Firebase, which rejects one under six characters.
     */
    public Task<Void> updatePassword(@NonNull String newPassword) {
        password = newPassword;
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        auth.accounts.remove(email);
        if (auth.getCurrentUser() == this) {
            auth.setCurrentUser(null);
        }
        return Tasks.forResult(null);
    }
}
