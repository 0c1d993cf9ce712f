/*
 * Maps each upstream item to an inner source and subscribes to it, keeping only the newest inner
 * active; each new item disposes the previous inner. current holds null while no inner is active,
 * the live InnerObserver3 while one is, or the shared DISPOSED marker once terminated or disposed.
 * Errors are gathered in resources and delivered to the downstream through terminate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapCompletableObserver implements Subscriber2, Disposable2 {
    /**
     * A shared sentinel with no parent. Once current holds it, isDisposed reports true and onNext
     * stops subscribing new inners.
     */
    public static final InnerObserver3 DISPOSED = new InnerObserver3(null);
    public volatile boolean done;
    public Disposable2 upstream;
    public final Downstream downstream;
    public final ValueMapper2 mapper;
    public final AtomicThrowable resources;
    public final AtomicReference current = new AtomicReference();

    public SwitchMapCompletableObserver(Downstream downstream2, ValueMapper2 mapper2) {
        this.downstream = downstream2;
        this.mapper = mapper2;
        this.resources = new AtomicThrowable();
    }

    @Override
    public final boolean isDisposed() {
        return this.current.get() == DISPOSED;
    }

    @Override
    public final void onComplete() {
        this.done = true;
        // Completion is forwarded here only when no inner is active. While an inner is still
        // running, this method does not complete the downstream.
        if (this.current.get() == null) {
            this.resources.terminate(this.downstream);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        AtomicReference atomicReference = this.current;
        InnerObserver3 innerObserver = DISPOSED;
        // getAndSet makes the swap atomic. Only the caller that takes out a live inner disposes
        // it, and a repeated dispose finds DISPOSED and skips.
        InnerObserver3 innerObserver2 = (InnerObserver3) atomicReference.getAndSet(innerObserver);
        if (innerObserver2 != null && innerObserver2 != innerObserver) {
            DisposableHelper.dispose(innerObserver2);
        }
        this.resources.terminate();
    }

    @Override
    public final void onError(Throwable th) {
        // Only when addThrowable accepts the error is the active inner disposed and the downstream
        // terminated.
        if (this.resources.addThrowable(th)) {
            AtomicReference atomicReference = this.current;
            InnerObserver3 innerObserver = DISPOSED;
            InnerObserver3 innerObserver2 = (InnerObserver3) atomicReference.getAndSet(innerObserver);
            if (!(innerObserver2 == null || innerObserver2 == innerObserver)) {
                DisposableHelper.dispose(innerObserver2);
            }
            this.resources.terminate(this.downstream);
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        Observable source;
        try {
            Object apply = this.mapper.apply(obj);
            // A null mapper result becomes a NullPointerException with this message and is handled
            // like any other mapper failure.
            Objects.requireNonNull(apply, "The mapper returned a null CompletableSource");
            source = (Observable) apply;
        } catch (Throwable th) {
            // throwIfFatal runs first. Other failures cancel the upstream and go through onError.
            ErrorReporter2.throwIfFatal(th);
            this.upstream.dispose();
            onError(th);
            return;
        }
        // The new inner is built before the swap. If the loop finds DISPOSED it returns, and that
        // inner is never subscribed.
        InnerObserver3 innerObserver = new InnerObserver3(this);
        InnerObserver3 innerObserver2;
        // swap in the new inner observer unless this observer was already disposed
        do {
            innerObserver2 = (InnerObserver3) this.current.get();
            if (innerObserver2 == DISPOSED) {
                return;
            }
        } while (!this.current.compareAndSet(innerObserver2, innerObserver));
        // For example, with items A then B, A's inner replaces null and nothing is disposed. B's
        // swap returns A's inner, which is disposed before B's source is subscribed.
        if (innerObserver2 != null) {
            DisposableHelper.dispose(innerObserver2);
        }
        // Subscribing after the swap ensures the inner is already current by the time its source
        // can signal.
        source.subscribe(innerObserver);
    }
}
