// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a cancelled read, which the
// in-memory tree never reports.
package com.google.firebase.database;

public class DatabaseError {
}
