/*
 * Subscribes to the source on a worker by running as a Runnable, then forwards every signal to
 * downstream. Demand that arrives before upstream's subscription is stored in requested and
 * flushed by onSubscribe. Demand from any thread other than the one running run is rescheduled on
 * the worker unless isSynchronous is set. Completion, error and cancel all dispose the worker.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited reference holds the thread that executed run, and request compares against it to
 * decide whether it is on the subscribing thread.
 */
public final class SubscribeOnSubscriber extends AtomicReference implements DownstreamSubscriber, Subscription3, Runnable {
    public final Observer2 downstream;
    public final AtomicLong requested;
    public ResultCallback source;
    /**
     * Set when scheduleRequests is false; requests are then passed straight to upstream on
     * whatever thread makes them.
     */
    public final boolean
            isSynchronous;
    public final BaseScheduler
            worker;
    public final AtomicReference
            subscription;

    @Override
    public void onComplete() {
        this.downstream.onComplete();
        this.worker.dispose();
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this.subscription);
        this.worker.dispose();
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
        this.worker.dispose();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            Subscription3 subscription = (Subscription3) this.subscription.get();
            if (subscription != null) {
                if (this.isSynchronous || Thread.currentThread() == get()) {
                    subscription.request(n);
                } else {
                    this.worker.schedule(new DelayedTask(n, subscription));
                }
            } else {
                // The subscription is read again after adding, because onSubscribe may have
                // arrived in between and would otherwise never see this demand. getAndSet(0)
                // ensures the stored amount is delivered by only one of the two paths.
                BackpressureHelper.add(this.requested, n);
                Subscription3 subscription2 = (Subscription3) this.subscription.get();
                if (subscription2 != null) {
                    long andSet = this.requested.getAndSet(0L);
                    if (andSet != 0) {
                        if (this.isSynchronous || Thread.currentThread() == get()) {
                            subscription2.request(andSet);
                        } else {
                            this.worker.schedule(new DelayedTask(andSet, subscription2));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSubscribe(Subscription3 subscription) {
        if (SubscriptionHelper.setOnce(this.subscription, subscription)) {
            // For example, request(5) before subscription leaves requested at 5; here 5 is taken,
            // requested drops to 0, and upstream receives request(5).
            long andSet = this.requested.getAndSet(0L);
            if (andSet != 0) {
                if (this.isSynchronous || Thread.currentThread() == get()) {
                    subscription.request(andSet);
                } else {
                    this.worker.schedule(new DelayedTask(andSet, subscription));
                }
            }
        }
    }

    @Override
    public void run() {
        // The thread is recorded before subscribing so that requests made from inside the
        // subscription are recognised as local.
        lazySet(Thread.currentThread());
        ResultCallback source = this.source;
        // The source reference is cleared before subscribing, so a second run fails with
        // NullPointerException instead of subscribing twice.
        this.source = null;
        source.onResult(this);
    }

    @Override
    public void onNext(Object t) {
        this.downstream.onNext(t);
    }

    public SubscribeOnSubscriber(Observer2 downstream, BaseScheduler scheduler, BaseStream source, boolean scheduleRequests) {
        this.downstream = downstream;
        this.worker = scheduler;
        this.source = source;
        this.subscription = new AtomicReference();
        this.requested = new AtomicLong();
        this.isSynchronous = !scheduleRequests;
    }
}
