/*
 * Merges the lens lists of several repositories into one stream per query. convert asks each
 * repository with the same criteria and returns a JoinedLenses. Subscribing to it creates a Join,
 * which subscribes one Part per repository, and each Part requests unbounded items. Each Part
 * passes its events to the Join under the Join's lock; the Join stores the newest list per index
 * and builds the concatenation into pending. A drain loop then emits pending when downstream has
 * requested it. Only the newest unsent joined list is kept, so rapid changes collapse into one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One repository over several: a query gives the latest lenses of every repository joined in
 * repository order, again on each change. With emitEmptyAfterTimeout, a repository that has sent
 * nothing by the timeout counts as empty, so a slow one does not hold back the others; without it
 * the first list waits for every repository. A repository that completes without lenses counts as
 * empty.
 */
public final class ThrottledLensRepository implements LensRepository {
    public final List repositories;
    public final SchedulerProvider3 schedulers;
    public final long timeout;
    public final TimeUnit timeoutUnit;
    public final boolean emitEmptyAfterTimeout;

    public ThrottledLensRepository(List repositories, SchedulerProvider3 schedulers, long timeout, TimeUnit timeoutUnit,
            boolean emitEmptyAfterTimeout) {
        Preconditions5.checkNotNullParameter(repositories, "repositories");
        Preconditions5.checkNotNullParameter(schedulers, "schedulers");
        this.repositories = repositories;
        this.schedulers = schedulers;
        this.timeout = timeout;
        this.timeoutUnit = timeoutUnit;
        this.emitEmptyAfterTimeout = emitEmptyAfterTimeout;
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        // Each repository's convert is called here in list order, which fixes the position of its
        // lenses in the joined list.
        List<BaseStream> sources = new ArrayList<>(this.repositories.size());
        for (Object repository : this.repositories) {
            sources.add(((LensRepository) repository).convert(queryCriteria));
        }
        return new JoinedLenses(sources, this);
    }

    @Override
    public final String toString() {
        return "ThrottledLensRepository(repositories=" + this.repositories + ')';
    }

    static final class JoinedLenses extends BaseStream {
        final List<BaseStream> sources;
        final ThrottledLensRepository owner;

        JoinedLenses(List<BaseStream> sources, ThrottledLensRepository owner) {
            this.sources = sources;
            this.owner = owner;
        }

        @Override
        protected void subscribeActual(Observer2 subscriber) {
            Join join = new Join(subscriber, this.sources.size());
            // onSubscribe comes before the timer and the inner subscriptions, so downstream can
            // request or cancel before any list arrives.
            subscriber.onSubscribe(join);
            if (this.owner.emitEmptyAfterTimeout) {
                // The timer is scheduled before any repository is subscribed, so the timeout
                // counts from subscription, not from the first list.
                join.timer = this.owner.schedulers.getComputeScheduler().scheduleDelayed(join::timeout, this.owner.timeout,
                        this.owner.timeoutUnit);
            }
            // A cancel during this loop stops the remaining repositories from being subscribed.
            for (int i = 0; i < this.sources.size() && !join.cancelled; i++) {
                this.sources.get(i).subscribe(join.inners[i]);
            }
        }
    }

    static final class Join extends AtomicInteger implements Subscription3 {
        final Observer2 downstream;
        final Part[] inners;
        /**
         * latest[i] stays null until repository i sends a list, times out or completes; null marks
         * it silent.
         */
        final List[] latest;
        final AtomicLong requested = new AtomicLong();
        /**
         * pending holds at most one joined list, and a newer combine replaces an unsent one.
         */
        final AtomicReference<Object> pending = new AtomicReference<>();
        volatile Disposable2 timer;
        volatile boolean cancelled;
        /**
         * completed, error and done are read and written only under the Join lock.
         */
        int completed;
        Throwable error;
        boolean done;

        Join(Observer2 downstream, int n) {
            this.downstream = downstream;
            this.inners = new Part[n];
            this.latest = new List[n];
            for (int i = 0; i < n; i++) {
                this.inners[i] = new Part(this, i);
            }
        }

        void timeout() {
            synchronized (this) {
                // Only a repository still silent makes a new list; with none, the joined list is already out.
                boolean silent = false;
                for (int i = 0; i < this.latest.length; i++) {
                    if (this.latest[i] == null) {
                        // Example: with three repositories where only the second has sent, the
                        // timeout fills the first and third with empty lists, and combine joins
                        // the second's lenses alone.
                        this.latest[i] = EmptyList.INSTANCE;
                        silent = true;
                    }
                }
                if (silent) {
                    combine();
                }
            }
            drain();
        }

        void next(int index, Object lenses) {
            synchronized (this) {
                // A repository's new list replaces its previous list rather than adding to it.
                this.latest[index] = (List) lenses;
                combine();
            }
            drain();
        }

        void complete(int index) {
            synchronized (this) {
                // A repository that already sent a list keeps it after completing; only a silent
                // one becomes empty.
                if (this.latest[index] == null) {
                    this.latest[index] = EmptyList.INSTANCE;
                    combine();
                }
                this.completed++;
                // The stream can complete only after every repository has completed.
                this.done = this.completed == this.latest.length;
            }
            drain();
        }

        void fail(Throwable e) {
            synchronized (this) {
                // Only the first error is delivered. A later error, or one after completion, goes
                // to SchedulerPlugins.onError.
                if (this.error != null || this.done) {
                    SchedulerPlugins.onError(e);
                    return;
                }
                this.error = e;
                this.done = true;
            }
            drain();
        }

        // Called under the lock: the joined list once every repository has a list.
        void combine() {
            ArrayList joined = new ArrayList();
            for (List lenses : this.latest) {
                if (lenses == null) {
                    // Returning before set leaves any earlier pending list in place until every
                    // index is filled.
                    return;
                }
                joined.addAll(lenses);
            }
            this.pending.set(joined);
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // Demand accumulates in requested, and each delivered list uses one unit of it.
                BackpressureHelper.add(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                disposeAll();
            }
        }

        void disposeAll() {
            Disposable2 t = this.timer;
            if (t != null) {
                t.dispose();
            }
            for (Part part : this.inners) {
                SubscriptionHelper.cancel(part);
            }
        }

        void drain() {
            // Only the thread that moves the counter from zero runs the loop. Other threads only
            // bump the counter, so the loop runs again.
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                while (!this.cancelled) {
                    Throwable e;
                    boolean finished;
                    synchronized (this) {
                        e = this.error;
                        finished = this.done;
                    }
                    // An error takes precedence over a pending list, which is not delivered. The
                    // timer and all repositories are disposed before downstream gets onError.
                    if (e != null) {
                        this.cancelled = true;
                        disposeAll();
                        this.downstream.onError(e);
                        return;
                    }
                    if (this.requested.get() != 0L) {
                        Object value = this.pending.getAndSet(null);
                        if (value != null) {
                            this.downstream.onNext(value);
                            BackpressureHelper.produced(this.requested, 1L);
                            // continue re-reads error and done before emitting again.
                            continue;
                        }
                    }
                    // Completion waits until the last pending list has been delivered, which needs
                    // downstream demand.
                    if (finished && this.pending.get() == null) {
                        this.cancelled = true;
                        disposeAll();
                        this.downstream.onComplete();
                        return;
                    }
                    break;
                }
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }

    static final class Part extends AtomicReference implements Observer2 {
        final Join parent;
        final int index;

        Part(Join parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            // setOnce keeps only the first subscription. Each repository is asked for all its
            // items at once, since the Join keeps only the newest list.
            if (SubscriptionHelper.setOnce(this, subscription)) {
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object value) {
            this.parent.next(this.index, value);
        }

        @Override
        public void onError(Throwable error) {
            this.parent.fail(error);
        }

        @Override
        public void onComplete() {
            this.parent.complete(this.index);
        }
    }
}
