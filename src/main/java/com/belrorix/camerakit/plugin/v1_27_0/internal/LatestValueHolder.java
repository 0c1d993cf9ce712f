/*
 * Combines each main-source value with the other source's latest value and passes the result
 * downstream. This object's own AtomicReference value is that latest value, which onNext reads.
 * mainUpstream and otherUpstream hold the two subscriptions, so dispose and terminal events can
 * cancel them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Main observer of withLatestFrom: holds the latest value of the other source and combines each
 * main value with it; main values that arrive before the other source has emitted are dropped.
 */
public final class LatestValueHolder extends AtomicReference implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public final BinaryFunction combiner;
    public final AtomicReference mainUpstream = new AtomicReference();
    public final AtomicReference otherUpstream = new AtomicReference();

    public LatestValueHolder(Subscriber2 downstream, BinaryFunction combiner) {
        this.downstream = downstream;
        this.combiner = combiner;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper.setOnce(this.mainUpstream, d);
    }

    @Override
    public void onNext(Object value) {
        // Null means the other source has not emitted yet, so this main value is dropped and
        // nothing goes downstream.
        Object latest = get();
        if (latest == null) {
            return;
        }
        Object result;
        try {
            // The main value is passed first and the latest other value second. A null result
            // becomes a NullPointerException and takes the error path.
            result = Objects.requireNonNull(this.combiner.apply(value, latest), "The combiner returned a null value");
        } catch (Throwable e) {
            // Fatal errors are rethrown. Any other failure cancels both sources before onError, so
            // no further values arrive.
            ErrorReporter2.throwIfFatal(e);
            dispose();
            this.downstream.onError(e);
            return;
        }
        this.downstream.onNext(result);
    }

    @Override
    public void onError(Throwable e) {
        // When the main source ends, the other source is cancelled so it stops updating the held
        // value.
        DisposableHelper.dispose(this.otherUpstream);
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(this.otherUpstream);
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.mainUpstream);
        DisposableHelper.dispose(this.otherUpstream);
    }

    @Override
    public boolean isDisposed() {
        // Disposed state follows only the main subscription.
        return DisposableHelper.isDisposed((Disposable2) this.mainUpstream.get());
    }
}
