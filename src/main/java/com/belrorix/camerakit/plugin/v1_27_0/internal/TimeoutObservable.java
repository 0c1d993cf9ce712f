/*
 * Runs a source under a time limit. On subscription, the downstream receives a composite
 * disposable, a task is scheduled on the scheduler to run after timeout in unit, and the source is
 * subscribed through a GuardedCompletionObserver. The timer task and the guarded observer share
 * that composite and one AtomicBoolean to coordinate which of them signals downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutObservable extends Observable {

    public final Source source;

    public final Source fallbackSource;

    public final Scheduler scheduler;

    public final long timeout;

    public final TimeUnit unit;

    public TimeoutObservable(Source source, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallbackSource = null;
    }

    @Override
    public final void subscribeActual(Downstream observer) {
        DisposeOnClose composite = new DisposeOnClose();
        // Handing the composite to downstream before anything is added lets downstream cancel both
        // the timer and the upstream subscription.
        observer.onSubscribe(composite);
        AtomicBoolean once = new AtomicBoolean();

        composite.add(this.scheduler.scheduleDirect(new ObservableCreate(this, once, composite, observer), this.timeout, this.unit));
        Source upstream = this.source;
        GuardedCompletionObserver guardedObserver = new GuardedCompletionObserver(composite, once, observer);
        ((Observable) upstream).subscribe(guardedObserver);

    }
}
