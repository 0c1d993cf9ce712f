/*
 * Static hooks that do nothing: createSession ignores its arguments and always returns
 * SessionReference.EMPTY, and onStart and onStop have empty bodies.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Looper;

public abstract class SessionHooks {
    public static SessionReference createSession(DrmSessionManager drmSessionManager, Looper looper, ListenerRegistry2 listenerRegistry2, Format errorInfo) {
        return SessionReference.EMPTY;
    }

    public static void onStart(DrmSessionManager drmSessionManager) {
    }

    public static void onStop(DrmSessionManager drmSessionManager) {
    }
}
