/*
 * Subscribes the source through a handler-driven loop: each subscriber gets a fresh serialized
 * PublishSubject2, which the mapper turns into a Publisher2 whose signals go to the
 * SerializedObserver's inner consumer. The SerializedObserver then subscribes to the source, at
 * most once while it stays active, guarded by a work-in-progress counter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class SwitchMapObservable2 extends BaseOperator {
    public final ValueMapper2 mapper;

    public SwitchMapObservable2(Publisher2 upstream, ValueMapper2 mapper) {
        super(upstream);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        WrappableFlowable wrappable = new PublishSubject2().serialized();
        Publisher2 wrappedObservable;
        try {
            Object apply = this.mapper.apply(wrappable);
            Objects.requireNonNull(apply, "The handler returned a null ObservableSource");
            wrappedObservable = (Publisher2) apply;
        } catch (Throwable t) {
            ErrorReporter2.throwIfFatal(t);
            observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
            observer.onError(t);
            return;
        }
        SerializedObserver parentDisposable = new SerializedObserver(observer, wrappable, this.source);
        // The downstream gets its disposable before anything is subscribed, so it can dispose the
        // chain early.
        observer.onSubscribe(parentDisposable);
        wrappedObservable.subscribe(parentDisposable.inner);
        // Only the caller that raises the work counter from zero runs the drain loop.
        if (parentDisposable.wip.getAndIncrement() == 0) {
            do {
                if (parentDisposable.isDisposed()) {
                    return;
                }
                // The active flag stops the source from being subscribed twice; a later pass with
                // active still true does nothing.
                if (!parentDisposable.active) {
                    parentDisposable.active = true;
                    parentDisposable.source.subscribe(parentDisposable);
                }
            } while (parentDisposable.wip.decrementAndGet() != 0);
        }
    }
}
