/*
 * Runnable that sends one int value through a SessionBridge's session when it runs, so the send
 * can be deferred to another thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredInvokeTask implements Runnable {

    public final SessionBridge bridge;
    public final int value;

    public DeferredInvokeTask(SessionBridge sessionBridge, int value) {
        this.bridge = sessionBridge;
        this.value = value;
    }

    @Override
    public final void run() {
        SessionBridge sessionBridge = this.bridge;
        StreamSession session = sessionBridge.session;
        // A session with neither a connection nor a channel is treated as inactive, and the value
        // is dropped without any error.
        boolean inactive = session.connection == null && session.channel == null;
        if (inactive) {
            return;
        }
        try {
            sessionBridge.session.send(this.value);
        } catch (Throwable error) {
            sessionBridge.bufferedStream.onError(error);
            sessionBridge.session.close();
        }
    }
}
