/*
 * Runnable that, when executed, passes the captured error event to the owning dispatcher's error
 * handler on whichever thread runs it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchTask3 implements Runnable {
    public final EventDispatcher owner;
    public final ErrorInfo2 event;

    public DispatchTask3(EventDispatcher owner, ErrorInfo2 event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        owner.errorHandler.handle(event);
    }
}
