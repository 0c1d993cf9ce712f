/*
 * Maps each upstream value to an inner source and subscribes to those sources one after another,
 * so their items reach downstream in upstream order. Upstream values wait in a queue. That queue
 * is either the fused upstream itself or a LinkedArrayQueue sized by bufferSize. drain takes the
 * next value only while active is false, and it sets active when it subscribes to an inner source.
 * An upstream error, or a failure in polling or mapping, disposes the inner and upstream
 * subscriptions and goes straight to downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * concatMap that fails at once: buffers the upstream values and subscribes to the source mapped
 * from each one only after the previous one has completed. The inherited count lets one thread
 * at a time drain.
 */
public final class BufferedEmitter extends AtomicInteger implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public final ValueMapper2 mapper;
    public final ObserverWrapper inner;
    public final int bufferSize;
    public SimpleQueue queue;
    public Disposable2 upstream;
    public volatile boolean active;
    public volatile boolean disposed;
    public volatile boolean done;
    public int fusionMode;

    public BufferedEmitter(Subscriber2 downstream, ValueMapper2 mapper, int bufferSize) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.inner = new ObserverWrapper(downstream, this);
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueFusable) {
                QueueFusable qd = (QueueFusable) d;
                int m = qd.requestFusion(3);
                // In mode 1 the fused upstream becomes the queue and done is set before draining
                // at once, so drain completes downstream as soon as poll returns null.
                if (m == 1) {
                    this.fusionMode = m;
                    this.queue = qd;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    drain();
                    return;
                }
                // In mode 2 the upstream also becomes the queue, but values are pulled from it
                // only when onNext calls drain.
                if (m == 2) {
                    this.fusionMode = m;
                    this.queue = qd;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            this.queue = new LinkedArrayQueue(this.bufferSize);
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        // In the fused modes nothing is offered here; drain polls the fused queue instead.
        if (this.fusionMode == 0) {
            this.queue.offer(value);
        }
        drain();
    }

    @Override
    public void onError(Throwable e) {
        // An error after termination cannot reach downstream, so it goes to the global error hook.
        if (this.done) {
            SchedulerPlugins.onError(e);
            return;
        }
        this.done = true;
        dispose();
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        drain();
    }

    @Override
    public void dispose() {
        this.disposed = true;
        DisposableHelper.dispose(this.inner);
        this.upstream.dispose();
        // The queue is cleared here only if no drain is running; a running drain clears it when it
        // next checks disposed.
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        while (true) {
            if (this.disposed) {
                this.queue.clear();
                return;
            }
            if (!this.active) {
                // done is read before polling, so an empty poll with done set means no further
                // value can arrive and completing is correct.
                boolean d = this.done;
                Object value;
                try {
                    value = this.queue.poll();
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    dispose();
                    this.queue.clear();
                    this.downstream.onError(e);
                    return;
                }
                boolean empty = value == null;
                if (d && empty) {
                    // Setting disposed makes any later drain stop at once, so nothing follows
                    // onComplete.
                    this.disposed = true;
                    this.downstream.onComplete();
                    return;
                }
                if (!empty) {
                    Publisher2 source;
                    try {
                        source = (Publisher2) Objects.requireNonNull(this.mapper.apply(value), "The mapper returned a null ObservableSource");
                    } catch (Throwable e) {
                        ErrorReporter2.throwIfFatal(e);
                        dispose();
                        this.queue.clear();
                        this.downstream.onError(e);
                        return;
                    }
                    // active is set before subscribing, so a drain started in the meantime does
                    // not start a second inner source.
                    this.active = true;
                    source.subscribe(this.inner);
                }
            }
            // Each drain call raises the counter; the loop repeats until the count returns to
            // zero, which handles calls that arrived during this pass.
            if (decrementAndGet() == 0) {
                break;
            }
        }
    }
}
