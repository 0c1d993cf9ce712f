/*
 * Captures a DeferredObserver and an InputStreamSource, so that running the task later passes the
 * message to messagesAvailable on the observer's upstream, on whichever thread executes it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchTask implements Runnable {
    public final DeferredObserver dispatcher;
    public final InputStreamSource message;

    public DispatchTask(DeferredObserver dispatcher, InputStreamSource message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public final void run() {
        dispatcher.upstream.messagesAvailable(message);
    }
}
