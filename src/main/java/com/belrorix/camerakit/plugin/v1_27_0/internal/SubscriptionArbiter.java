/*
 * Keeps one downstream demand count while upstream subscriptions are swapped over time. The
 * inherited AtomicInteger is a work-in-progress counter: a caller that moves it from 0 to 1
 * updates requested and subscription directly. Concurrent callers leave their changes in the
 * missed fields, and drainLoop applies them. Leftover demand is requested from each new
 * subscription, and cancel reaches both the current and any pending one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionArbiter extends AtomicInteger implements Subscription3 {
    public final boolean cancelOnReplace;
    public volatile boolean cancelled;
    /**
     * Outstanding demand not yet produced; Long.MAX_VALUE means unbounded, and then request and
     * produced stop adjusting it.
     */
    public long requested;
    public final AtomicLong missedProduced;
    public final AtomicLong missedRequested;
    public final AtomicReference missedSubscription;
    public Subscription3 subscription;
    public boolean unbounded;

    public SubscriptionArbiter() {
        // Fixed at false here, so a subscription is not cancelled merely for being replaced.
        cancelOnReplace = false;
        missedSubscription = new AtomicReference();
        missedRequested = new AtomicLong();
        missedProduced = new AtomicLong();
    }

    @Override
    public void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            drain();
        }
    }

    public final void produced(long j) {
        if (this.unbounded) {
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            long j2 = this.requested;
            if (j2 != Long.MAX_VALUE) {
                long j3 = j2 - j;
                // Producing more than requested is reported, not thrown, and demand is clamped:
                // requested 5 after producing 7 gives -2, which is reported, then set to 0.
                if (j3 < 0) {
                    SchedulerPlugins.onError(new CameraKitStateException(StringFormatter.format("More produced than requested: ", j3)));
                    j3 = 0;
                }
                this.requested = j3;
            }
            // If other calls arrived while this one held the counter, their missed work is applied
            // now.
            if (decrementAndGet() == 0) {
                return;
            }
            drainLoop();
            return;
        }
        BackpressureHelper.add(this.missedProduced, j);
        drain();
    }

    public final void replaceSubscription(Subscription3 subscription) {
        if (this.cancelled) {
            // After cancellation, a new subscription is cancelled straight away instead of being
            // stored.
            subscription.cancel();
            return;
        }
        Objects.requireNonNull(subscription, "s is null");
        if (get() == 0 && compareAndSet(0, 1)) {
            Subscription3 subscription2 = this.subscription;
            if (subscription2 != null && this.cancelOnReplace) {
                subscription2.cancel();
            }
            this.subscription = subscription;
            // Read while still holding the counter, then requested from the new subscription
            // afterwards, so unmet demand carries over: 3 left from the old upstream becomes
            // request(3).
            long j = this.requested;
            if (decrementAndGet() != 0) {
                drainLoop();
            }
            if (j != 0) {
                subscription.request(j);
                return;
            }
            return;
        }
        Subscription3 subscription3 = (Subscription3) this.missedSubscription.getAndSet(subscription);
        if (subscription3 != null && this.cancelOnReplace) {
            subscription3.cancel();
        }
        drain();
    }

    final void drain() {
        // Only the caller that moves the counter from 0 runs the loop; others just raise it, which
        // makes that loop run another round.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    final void drainLoop() {
        int i = 1;
        long j = 0;
        Subscription3 subscription3 = null;
        do {
            Subscription3 subscription = (Subscription3) this.missedSubscription.get();
            if (subscription != null) {
                subscription = (Subscription3) this.missedSubscription.getAndSet(null);
            }
            long j2 = this.missedRequested.get();
            if (j2 != 0) {
                j2 = this.missedRequested.getAndSet(0L);
            }
            long j3 = this.missedProduced.get();
            if (j3 != 0) {
                j3 = this.missedProduced.getAndSet(0L);
            }
            Subscription3 subscription2 = this.subscription;
            if (this.cancelled) {
                if (subscription2 != null) {
                    subscription2.cancel();
                    this.subscription = null;
                }
                if (subscription != null) {
                    subscription.cancel();
                }
            } else {
                long j4 = this.requested;
                if (j4 != Long.MAX_VALUE) {
                    // New demand is added with a cap, then production is subtracted: requested 10,
                    // missed request 5 and missed produced 3 give 12.
                    j4 = BackpressureHelper.addCapped(j4, j2);
                    if (j4 != Long.MAX_VALUE) {
                        j4 -= j3;
                        if (j4 < 0) {
                            SchedulerPlugins.onError(new CameraKitStateException(StringFormatter.format("More produced than requested: ", j4)));
                            j4 = 0;
                        }
                    }
                    this.requested = j4;
                }
                if (subscription != null) {
                    if (subscription2 != null && this.cancelOnReplace) {
                        subscription2.cancel();
                    }
                    this.subscription = subscription;
                    // A newly adopted subscription is asked for the whole outstanding demand,
                    // whereas an unchanged one below gets only the newly missed request.
                    if (j4 != 0) {
                        j = BackpressureHelper.addCapped(j, j4);
                        subscription3 = subscription;
                    }
                } else if (subscription2 != null && j2 != 0) {
                    j = BackpressureHelper.addCapped(j, j2);
                    subscription3 = subscription2;
                }
            }
            // Subtracts the rounds handled; a non-zero result means more calls arrived during this
            // pass, so the loop repeats.
            i = addAndGet(-i);
        } while (i != 0);
        if (j != 0) {
            // The single upstream request is made after the loop ends, once the counter is back at
            // 0.
            subscription3.request(j);
        }
    }

    @Override
    public final void request(long j) {
        if (SubscriptionHelper.validate(j)) {
            if (this.unbounded) {
                return;
            }
            if (get() == 0 && compareAndSet(0, 1)) {
                long j2 = this.requested;
                if (j2 != Long.MAX_VALUE) {
                    j2 = BackpressureHelper.addCapped(j2, j);
                    this.requested = j2;
                    // Reaching the cap makes the arbiter unbounded, so later request and produced
                    // calls return early.
                    if (j2 == Long.MAX_VALUE) {
                        this.unbounded = true;
                    }
                }
                Subscription3 subscription = this.subscription;
                if (decrementAndGet() != 0) {
                    drainLoop();
                }
                if (subscription != null) {
                    // Only the new amount is forwarded, since the current subscription already
                    // received the earlier demand.
                    subscription.request(j);
                    return;
                }
                return;
            }
            BackpressureHelper.add(this.missedRequested, j);
            drain();
        }
    }

    public void onSubscribe(Subscription3 subscription) {
        replaceSubscription(subscription);
    }
}
