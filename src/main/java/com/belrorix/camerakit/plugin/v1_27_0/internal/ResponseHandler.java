/*
 * Error consumer that passes each non-null FrameHolder response, together with the prefetch
 * request it belongs to, to the prefetcher's delegate handle method.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResponseHandler implements ErrorConsumer2 {
    public final Prefetcher owner;
    public final PrefetchRequest callback;

    public ResponseHandler(Prefetcher responseOwner, PrefetchRequest responseCallback) {
        this.owner = responseOwner;
        this.callback = responseCallback;
    }

    @Override
    public final void accept(Object value) {
        FrameHolder response = (FrameHolder) value;
        Preconditions5.checkNotNullParameter(response, "response");
        this.owner.delegate.handle(this.callback, response);
    }
}
