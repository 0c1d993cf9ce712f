/*
 * Subscribes the upstream source through a DistinctByKeySubscriber that gets the identity mapper
 * and a collection obtained separately for each subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;

public final class DeferredCollect extends SourceObservable2 {

    public final ValueMapper2 mapper;
    public final ValueSupplier2 supplier;

    public DeferredCollect(Publisher2 source, HashSetSupplier collectionSupplier) {
        super(source);
        this.mapper = RxFunctions.IDENTITY;
        this.supplier = collectionSupplier;
    }

    @Override
    public final void subscribeActual(Subscriber2 s) {
        Collection collection;

        // If the supplier throws or returns null, the subscriber gets an empty disposable and then
        // the error, and the source is never subscribed.
        try {
            collection = (Collection) ExceptionHelper.requireNonNull(this.supplier.get(), "The collectionSupplier returned a null Collection.");
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            s.onSubscribe(EmptyQueueDisposable.INSTANCE);
            s.onError(e);
            return;
        }

        source.subscribe(new DistinctByKeySubscriber(s, this.mapper, collection));
    }
}
