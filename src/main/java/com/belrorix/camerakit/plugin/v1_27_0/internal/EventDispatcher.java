package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives the events of one call: headers, each message, readiness for more, and the close with
 * its status. Every event is ignored unless a subclass overrides it.
 */
public abstract class EventDispatcher {
    public void onHeaders(Metadata headers) {
    }

    public void onMessage(Object message) {
    }

    public void onClose(Metadata trailers, ErrorInfo2 status) {
    }

    public void onReady() {
    }
}
