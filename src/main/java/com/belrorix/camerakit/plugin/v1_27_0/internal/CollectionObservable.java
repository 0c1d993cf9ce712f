/*
 * Gathers the items of a Publisher2 into a collection made by a list supplier. Subscribing a
 * SingleObserver2 runs this directly, and getObservable builds a CollectionSupplierFlowable from
 * the same publisher and supplier.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;

public final class CollectionObservable extends AbstractSource5 implements StreamProvider2 {
    public final Publisher2 publisher;
    public final Supplier supplier;

    public CollectionObservable(Publisher2 publisher) {
        this.publisher = publisher;
        this.supplier = RxFunctions.listSupplier();
    }

    @Override
    public final Observable3 getObservable() {
        Publisher2 source = this.publisher;
        Supplier collectionSupplier = this.supplier;
        return new CollectionSupplierFlowable(source, collectionSupplier);
    }

    @Override
    public final void subscribeActual(SingleObserver2 subscriber) {
        Collection collection;
        try {
            // A new collection is requested from the supplier on every subscription.
            Object supplied = this.supplier.get();
            SharedFunction unused = FunctionConstants.DEFAULT;
            collection = (Collection) supplied;
        } catch (Throwable th) {
            // Fatal errors are rethrown here. Other errors go to the subscriber, which first gets
            // an empty disposable so that onError follows onSubscribe.
            ErrorReporter2.throwIfFatal(th);
            EmptyQueueDisposable disposable = EmptyQueueDisposable.INSTANCE;
            subscriber.onSubscribe(disposable);
            subscriber.onError(th);
            return;
        }
        this.publisher.subscribe(new ToListObserver(subscriber, collection));
    }
}
