// Stand-in for the Instant Run runtime, which no package registry serves. The listener
// pieces keep a static IncrementalChange hook that is always null here, so nothing calls it.
package com.android.tools.ir.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
