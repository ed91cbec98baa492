// Stand-in for Firebase Storage, a server that can't be reached here: files are kept in a local
// folder of the app (files/firebase-storage), each under its reference's path.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
