/*
 * Adapts a call listener into a single-result observer. onMessage keeps the one expected response
 * and rejects a second one. onClose settles the ClientCallObserver with the stored value when the
 * status is OK, and otherwise with a CallsiteException holding the trailers and status.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnaryResponseObserver extends EventDispatcher {
    public boolean received = false;
    public final ClientCallObserver observer;
    public Object value;

    public UnaryResponseObserver(ClientCallObserver clientCallObserver) {
        this.observer = clientCallObserver;
    }

    /**
     * Headers are ignored, so the result depends only on messages and the close status.
     */
    @Override
    public final void onHeaders(Metadata metadata) {
    }

    @Override
    public final void onClose(Metadata metadata, ErrorInfo2 errorInfo2) {
        if (errorInfo2.isOk()) {
            if (!this.received) {
                this.observer.setException(new CallsiteException(metadata, ErrorInfo2.INTERNAL.withDescription("No value received for unary call")));
            }
            this.observer.set(this.value);
            return;
        }
        // A non-OK status is reported together with the trailers, and any stored value is
        // discarded.
        this.observer.setException(new CallsiteException(metadata, errorInfo2));
    }


    @Override
    public final void onMessage(Object obj) {
        // A second message throws an INTERNAL status exception at once instead of overwriting the
        // first value.
        if (this.received) {
            throw ErrorInfo2.INTERNAL.withDescription("More than one value received for unary call").asRuntimeException();
        }
        this.value = obj;
        this.received = true;
    }
}
