/*
 * Asks the supplier for a new collection on each subscription and subscribes the source with a
 * CollectionSubscription holding it. If the supplier throws or returns null, the source is never
 * subscribed and the downstream receives the error instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;

public final class CollectionSupplierFlowable extends BaseOperator {

    public final ValueSupplier2 collectionSupplier;

    public CollectionSupplierFlowable(ObservableSource observableSource, ValueSupplier2 collectionSupplier) {
        super(observableSource);
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public final void subscribeActual(Subscriber2 downstream) {
        Collection collection;
        try {
            collection = (Collection) ExceptionHelper.requireNonNull(collectionSupplier.get(), "The collectionSupplier returned a null Collection.");
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            // The downstream gets a disposable before onError, because it expects onSubscribe to
            // come before any other signal.
            downstream.onSubscribe(EmptyQueueDisposable.INSTANCE);
            downstream.onError(th);
            return;
        }
        source.subscribe(new CollectionSubscription(downstream, collection));
    }
}
