/*
 * Holds a consumer and a pending Observable2 until it is built into a SubscriptionHandle, and
 * tracks disposal through an AtomicDisposable2. attach replaces the pending observable and returns
 * this for chaining, and build hands the whole object to a new handle. Disposing releases the held
 * disposable and clears the consumer reference.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerSubscription implements ComponentBuilder, Disposable2 {
    public final SchedulerProvider3 source;
    public final AtomicReference consumerRef;
    public Observable2 pending;
    public final AtomicDisposable2 disposables;

    public ConsumerSubscription(SchedulerProvider3 sourceProvider, Consumer consumer) {
        Preconditions5.checkNotNullParameter(consumer, "consumer");
        this.source = sourceProvider;
        this.consumerRef = new AtomicReference(consumer);
        // Starts as EmptyResult.INSTANCE so pending is non-null until attach is called.
        this.pending = EmptyResult.INSTANCE;
        this.disposables = new AtomicDisposable2();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposables.isDisposed();
    }

    @Override
    public final Object build() {
        return new SubscriptionHandle(this);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposables.disposableRef);
        // After disposal, anything reading consumerRef sees null instead of the consumer.
        this.consumerRef.set(null);
    }

    @Override
    public final Builder attach(Observable2 observable2) {
        this.pending = observable2;
        return this;
    }
}
