/*
 * Mutable holder of a count and an enabled flag, which start at zero and false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionState2 {

    public SessionState2() {
        SessionOptions options = SessionOptions.DEFAULT;
    }

    public int count;
    public boolean enabled;
}
