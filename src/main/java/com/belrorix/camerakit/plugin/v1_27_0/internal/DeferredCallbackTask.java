/*
 * Task bound to a ContextHolder's context that, when run, hands the stored callback to the
 * dispatcher together with a new, empty Metadata.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredCallbackTask extends ContextRunnable {
    public final EventDispatcher dispatcher;
    public final ErrorInfo2 callback;

    public DeferredCallbackTask(ContextHolder carousel, EventDispatcher dispatcher, ErrorInfo2 callback) {
        super(ContextHolder.contextOf(carousel));
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // A fresh Metadata per run, so separate dispatches never share one.
        Metadata emptyMetadata = new Metadata();
        dispatcher.dispatch(emptyMetadata, callback);
    }
}
