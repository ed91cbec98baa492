// Stand-in for the Instant Run runtime, which no package registry serves: the unchecked exception
// that the listener pieces throw when a patched signature is unknown.
package com.android.tools.ir.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
