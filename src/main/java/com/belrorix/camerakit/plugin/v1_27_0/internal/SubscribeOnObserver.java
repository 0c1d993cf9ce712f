/*
 * Operator that, on each subscription, subscribes its source with a BufferedSubscriber2. That
 * subscriber wraps a serialized view of the downstream and gets the supplier and the observable
 * passed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeOnObserver extends BaseOperator {
    public final ObservableInput scheduler;
    public final Provider2 mapper;

    public SubscribeOnObserver(ObservableInput observableInput, Observable3 observable3, ArrayListSupplier arrayListSupplier) {
        super(observableInput);
        this.scheduler = observable3;
        this.mapper = arrayListSupplier;
    }

    @Override
    public final void subscribeInternal(Downstream downstream) {
        source.subscribe(new BufferedSubscriber2(new SerializedObserver2(downstream), this.mapper, this.scheduler));
    }
}
