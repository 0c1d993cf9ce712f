/*
 * Relays signals from an upstream to a downstream subscriber and runs onFinally at most once. The
 * action follows the first of completion, error, disposal or, when output is fused, the poll that
 * returns null. The atomic int inherited from AtomicQueueBase is the once-guard: whichever path
 * wins compareAndSet(0, 1) runs the action. A throw from the action is checked for fatal errors
 * and then sent to SchedulerPlugins.onError instead of reaching the caller. The queue methods
 * delegate to the upstream's fusable queue.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DoFinallyObserver2 extends AtomicQueueBase implements Subscriber2 {
    public final Subscriber2 downstream;
    public final Action3 onFinally;
    public QueueFusable queue;
    public boolean outputFused;
    public Disposable2 upstream;

    public DoFinallyObserver2(Subscriber2 subscriber2, Action3 action3) {
        this.downstream = subscriber2;
        this.onFinally = action3;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // The upstream is stored and announced downstream only when DisposableHelper.validate
        // accepts it against the current one.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueFusable) {
                // The queue is kept so that isEmpty, poll, clear and requestFusion can delegate to
                // it. These methods assume it was set.
                this.queue = (QueueFusable) disposable;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final Object poll() {
        Object poll = this.queue.poll();
        // With output fused, a null poll is taken as the end of the source, so the finally action
        // runs here instead of in onComplete.
        if (poll == null && this.outputFused && compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                SchedulerPlugins.onError(th);
            }
        }
        return poll;
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void onComplete() {
        // The downstream is signalled first, and only then does the guarded action run.
        this.downstream.onComplete();
        if (compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                SchedulerPlugins.onError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
        if (compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable th2) {
                ErrorReporter2.throwIfFatal(th2);
                SchedulerPlugins.onError(th2);
            }
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        if (compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                SchedulerPlugins.onError(th);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final int requestFusion(int i) {
        // A request with bit 4 set, or one made with no fusable upstream, is refused with 0.
        if (this.queue != null && (i & 4) == 0) {
            int requestFusion = this.queue.requestFusion(i);
            if (requestFusion != 0) {
                boolean z = true;
                // Only a granted mode of 1 sets outputFused, which makes poll responsible for the
                // action. A granted mode of 2, for example, leaves it false.
                if (requestFusion != 1) {
                    z = false;
                }
                this.outputFused = z;
            }
            return requestFusion;
        }
        return 0;
    }
}
