/*
 * Builds a completable from start code. Each subscriber gets its own emitter, which is handed to
 * the subscriber first and then passed to the start code. After delivering a terminal signal the
 * emitter disposes itself, so later completions are dropped and later errors go to the global
 * error hook. An exception thrown by the start code is reported through that same emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A completable whose start code is run for each subscriber with an emitter for that subscriber.
 */
public final class TaskCompletable extends PublisherSource {
    public final OnSubscribe source;

    public TaskCompletable(OnSubscribe source) {
        this.source = source;
    }

    public static TaskCompletable create(OnSubscribe source) {
        java.util.Objects.requireNonNull(source, "source is null");
        return new TaskCompletable(source);
    }

    @Override
    protected final void subscribeActual(Subscriber3 observer) {
        EmitterImpl emitter = new EmitterImpl(observer);
        // onSubscribe comes before the start code runs, so the subscriber can dispose the emitter
        // before any signal arrives.
        observer.onSubscribe(emitter);
        try {
            source.subscribe(emitter);
        } catch (Throwable e) {
            // throwIfFatal sees the throwable first. Whatever it lets past becomes an error
            // signal, or goes to the global hook if the emitter is already disposed.
            ErrorReporter2.throwIfFatal(e);
            emitter.onError(e);
        }
    }

    public interface OnSubscribe {
        void subscribe(TaskEmitter emitter) throws Throwable;
    }

    /** Signals at most one terminal event; disposing it disposes the resource it holds. */
    public static final class EmitterImpl extends AtomicReference implements TaskEmitter, Disposable2 {
        public final Subscriber3 observer;

        public EmitterImpl(Subscriber3 observer) {
            this.observer = observer;
        }

        @Override
        public void onComplete() {
            if (get() != DisposableHelper.DISPOSED) {
                try {
                    observer.onComplete();
                } finally {
                    dispose();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // A null error is replaced, so the subscriber always receives a real throwable.
            if (e == null) {
                e = new NullPointerException("onError called with a null Throwable.");
            }
            if (get() == DisposableHelper.DISPOSED) {
                SchedulerPlugins.onError(e);
                return;
            }
            try {
                observer.onError(e);
            } finally {
                dispose();
            }
        }

        public boolean isCancelled() {
            return isDisposed();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
