package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The one lock that EGL calls which create, destroy, bind or swap are taken under.
 */
public final class EglLock {
    public static final Object LOCK = new Object();

    private EglLock() {
    }
}
