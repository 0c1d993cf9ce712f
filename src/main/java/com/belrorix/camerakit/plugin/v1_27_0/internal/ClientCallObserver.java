/*
 * A future that outside code completes through the public set and setException, and that reports a
 * failure to the call when it is cancelled with interruption.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * The future result of a unary call; cancelling it cancels the call.
 */
public final class ClientCallObserver extends AbstractFuture<Object> {
    public final ProgressListener call;

    public ClientCallObserver(ProgressListener call) {
        this.call = call;
    }

    /**
     * Public here, unlike in AbstractFuture, so code outside the class can complete the future.
     */
    @Override
    public final boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    protected final void interruptTask() {
        // AbstractFuture calls this only for cancel(true); cancel(false) leaves the call
        // untouched.
        call.onFailure("GrpcFuture was cancelled", null);
    }
}
