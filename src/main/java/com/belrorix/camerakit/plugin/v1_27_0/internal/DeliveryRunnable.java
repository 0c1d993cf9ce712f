/*
 * Runnable that, when run, passes the stored Metadata message to the dispatcher's upstream
 * headersRead, so delivery happens on whichever thread runs it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeliveryRunnable implements Runnable {
    public final DeferredObserver dispatcher;

    public final Metadata message;

    public DeliveryRunnable(DeferredObserver dispatcher, Metadata message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public final void run() {
        this.dispatcher.upstream.headersRead(this.message);
    }
}
