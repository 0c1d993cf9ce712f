/*
 * Observer that holds its upstream Disposable in itself and runs a completion action or an error
 * consumer, with a DISPOSED marker deciding whether those callbacks still run. The constructor
 * stores the DisposeOnClose container in upstreamRef. complete, error and dispose each take it out
 * with getAndSet(null) and remove this observer from it, so the removal happens only once, from
 * whichever of them runs first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractCallbackObserver extends AtomicReference implements Disposable2 {
    public final ErrorConsumer2 errorHandler;
    public final Action3 completeAction;
    public final AtomicReference upstreamRef;

    public AbstractCallbackObserver(DisposeOnClose disposeOnClose, ErrorRethrowConsumer errorRethrowConsumer, Action3 action3) {
        this.errorHandler = errorRethrowConsumer;
        this.completeAction = action3;
        this.upstreamRef = new AtomicReference(disposeOnClose);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    public final void complete() {
        Action3 action3;
        // Putting the DISPOSED marker in place before running the action makes a repeated
        // complete() or a later error() skip their callbacks. A throw from the action is checked
        // for fatality and then reported to SchedulerPlugins.onError instead of escaping.
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                action3 = this.completeAction;
                action3.run();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                SchedulerPlugins.onError(th);
            }
        }
        DisposeOnClose disposeOnClose = (DisposeOnClose) this.upstreamRef.getAndSet(null);
        if (disposeOnClose != null) {
            disposeOnClose.remove(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        DisposeOnClose disposeOnClose = (DisposeOnClose) this.upstreamRef.getAndSet(null);
        if (disposeOnClose != null) {
            disposeOnClose.remove(this);
        }
    }

    public final void error(Throwable th) {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            ErrorConsumer2 sink2 = this.errorHandler;
            // With no error consumer the error is wrapped in OnErrorNotImplementedException. If
            // the consumer itself throws, both throwables are reported together in a
            // CompositeException.
            if (sink2 != null) {
                try {
                    sink2.accept(th);
                } catch (Throwable th2) {
                    ErrorReporter2.throwIfFatal(th2);
                    SchedulerPlugins.onError(new CompositeException(Arrays.asList(th, th2)));
                }
            } else {
                SchedulerPlugins.onError(new OnErrorNotImplementedException(th));
            }
        } else {
            SchedulerPlugins.onError(th);
        }
        DisposeOnClose disposeOnClose = (DisposeOnClose) this.upstreamRef.getAndSet(null);
        if (disposeOnClose != null) {
            disposeOnClose.remove(this);
        }
    }

    public final void setSubscription(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
