/*
 * Answers DRM queries for a Format by whether it carries drmInitData. Formats without it report
 * crypto type 0 and get no session. Any format with it reports 1 and receives a session that is
 * already in an error state. Preacquire, prepare and release pass this manager on to SessionHooks.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Looper;

public final class DrmSessionManagerProvider implements DrmSessionManager {

    @Override
    public final int getCryptoType(Format errorInfo) {
        return errorInfo.drmInitData != null ? 1 : 0;
    }

    @Override
    public final DrmSession acquireSession(Looper looper, ListenerRegistry2 eventDispatcher, Format errorInfo) {
        if (errorInfo.drmInitData == null) {
            return null;
        }
        // No working session is opened; the error session carries status code 6001 wrapping a new
        // ProcessingException.
        return new ErrorDrmSession(new StatusCodeException(6001, new ProcessingException()));
    }


    @Override
    public SessionReference preacquireSession(Looper looper, ListenerRegistry2 eventDispatcher, Format errorInfo) {
        return SessionHooks.createSession(this, looper, eventDispatcher, errorInfo);
    }


    @Override
    public void prepare() {
        SessionHooks.onStart(this);
    }


    @Override
    public void release() {
        SessionHooks.onStop(this);
    }
}
