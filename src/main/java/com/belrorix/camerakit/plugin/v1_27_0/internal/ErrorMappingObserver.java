/*
 * Passes items and completion straight through but turns an error into a final value:
 * errorFunction maps the Throwable, and the result is emitted, followed by onComplete. Disposal
 * and isDisposed delegate to the upstream resource received in onSubscribe, so onSubscribe must
 * come before either is called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorMappingObserver<T, U> implements EventObserver<T>, DisposableResource {
    public DisposableResource upstream;
    public final EventObserver<? super U> downstream;
    public final ValueMapper<? super Throwable, ? extends U> errorFunction;

    public ErrorMappingObserver(EventObserver<? super U> eventObserver, ValueMapper<? super Throwable, ? extends U> valueMapper) {
        this.downstream = eventObserver;
        this.errorFunction = valueMapper;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        U apply;
        try {
            apply = this.errorFunction.apply(th);
        } catch (Throwable th2) {
            ErrorReporter2.throwIfFatal(th2);
            this.downstream.onError(new CompositeException(th, th2));
            return;
        }
        // A null mapping result becomes a NullPointerException whose cause is the original error,
        // so the stream still ends in onError.
        if (apply == null) {
            NullPointerException nullPointerException = new NullPointerException("The supplied value is null");
            nullPointerException.initCause(th);
            this.downstream.onError(nullPointerException);
            return;
        }
        this.downstream.onNext(apply);
        this.downstream.onComplete();
    }

    @Override
    public final void onSubscribe(DisposableResource disposableResource) {
        // Only a resource that validate accepts is stored, and this observer is then handed
        // downstream as its disposable.
        if (DisposableHelper.validate(this.upstream, disposableResource)) {
            this.upstream = disposableResource;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        this.downstream.onNext(t);
    }
}
