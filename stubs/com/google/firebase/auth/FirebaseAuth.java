// Stand-in for Firebase Authentication, a sign-in service that can't be reached here: the accounts
// live in memory for as long as the process runs. Only the members that the app calls are here.
package com.google.firebase.auth;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Accounts by e-mail. */
    final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;
    private int lastUid;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * No password length or e-mail format check here, unlike Firebase, which rejects passwords
     * under six characters and malformed addresses.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        if (accounts.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        // Uids are "uid" plus a counter, and the task's result is null, whereas Firebase gives
        // random uids and a real AuthResult.
        FirebaseUser user = new FirebaseUser(this, "uid" + (++lastUid), email, password);
        accounts.put(email, user);
        setCurrentUser(user);
        return Tasks.forResult(null);
    }

    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null || !user.password.equals(password)) {
            return Tasks.forException(new Exception("The email address or the password is wrong."));
        }
        setCurrentUser(user);
        return Tasks.forResult(null);
    }

    public Task<Void> sendPasswordResetEmail(@NonNull String email) {
        if (!accounts.containsKey(email)) {
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier."));
        }
        return Tasks.forResult(null);
    }

    public void signOut() {
        setCurrentUser(null);
    }

    void setCurrentUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : new ArrayList<>(listeners)) {
            listener.onAuthStateChanged(this);
        }
    }
}
