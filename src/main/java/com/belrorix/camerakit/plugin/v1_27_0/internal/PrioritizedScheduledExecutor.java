/*
 * ScheduledExecutorService wrapper that tags work with a fixed callsite and priority before
 * handing it to one delegate executor. execute and the Runnable schedule methods wrap commands in
 * TracedRunnable, the Callable schedule wraps them in TracingCallable with the callsite only, and
 * submit, invokeAll and invokeAny pass tasks through unwrapped. A local shutdown flag, set by
 * shutdown and shutdownNow, makes execute drop new commands and is what isShutdown reports, while
 * awaitTermination and isTerminated ask the delegate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PrioritizedScheduledExecutor implements ScheduledExecutorService {
    public final ScheduledExecutorService delegateService;
    /**
     * Set only by markShutdown and never cleared; execute and isShutdown read it.
     */
    public final AtomicBoolean shutdownFlag;
    public final ScheduledExecutor delegate;
    public final FeatureTrail callsite;
    public final Priority priority;

    public PrioritizedScheduledExecutor(ScheduledExecutor delegate, FeatureTrail callsite, Priority priority) {
        Intrinsics.e(delegate, "delegate");
        Intrinsics.e(callsite, "callsite");
        Intrinsics.e(priority, "priority");
        Intrinsics.e(delegate, "delegate");
        // delegateService and delegate hold the same object, one typed as the standard service
        // interface and one as ScheduledExecutor.
        this.delegateService = delegate;
        this.shutdownFlag = new AtomicBoolean();
        this.delegate = delegate;
        this.callsite = callsite;
        this.priority = priority;
    }

    public final void markShutdown() {
        this.shutdownFlag.set(true);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        Intrinsics.e(unit, "unit");
        return this.delegateService.awaitTermination(timeout, unit);
    }

    /**
     * Returns an immutable empty list.
     */
    public final List emptyTaskList() {
        List emptyList = Collections.emptyList();
        Intrinsics.d(emptyList, "emptyList()");
        return emptyList;
    }

    @Override
    public final void execute(Runnable command) {
        Intrinsics.e(command, "command");
        // Once shutdown has been flagged, the command is dropped silently, without reaching the
        // delegate or throwing.
        if (!this.shutdownFlag.get()) {
            FeatureTrail callsite = this.callsite;
            Priority priority = this.priority;
            Intrinsics.e(command, "runnable");
            Intrinsics.e(callsite, "callsite");
            Intrinsics.e(priority, "priority");
            // A command that is already a TracedRunnable is passed on as is, so tracing layers do
            // not nest.
            Runnable runnable = !(command instanceof TracedRunnable) ? new TracedRunnable(command, callsite, priority) : command;
            this.delegate.execute(runnable);
        }
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        // Tasks reach the delegate as given, with no callsite or priority wrapping.
        return this.delegateService.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return this.delegateService.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        // Reflects only this wrapper's flag; a delegate shut down directly leaves this false.
        return this.shutdownFlag.get();
    }

    @Override
    public final boolean isTerminated() {
        // Asks the delegate, so the answer can differ from isShutdown.
        return this.delegateService.isTerminated();
    }

    @Override
    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        Intrinsics.e(command, "command");
        Intrinsics.e(unit, "unit");
        FeatureTrail callsite = this.callsite;
        Priority priority = this.priority;
        Intrinsics.e(command, "runnable");
        Intrinsics.e(callsite, "callsite");
        Intrinsics.e(priority, "priority");
        // There is no shutdown-flag check here, so whether work is accepted after shutdown is left
        // to the delegate.
        Runnable tracedRunnable = !(command instanceof TracedRunnable) ? new TracedRunnable(command, callsite, priority) : command;
        ScheduledFuture schedule = this.delegate.schedule(tracedRunnable, delay, unit);
        Intrinsics.d(schedule, "delegate.schedule(wrapped, delay, unit)");
        return schedule;
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        Intrinsics.e(command, "command");
        Intrinsics.e(unit, "unit");
        FeatureTrail callsite = this.callsite;
        Priority priority = this.priority;
        Intrinsics.e(command, "runnable");
        Intrinsics.e(callsite, "callsite");
        Intrinsics.e(priority, "priority");
        Runnable tracedRunnable = command instanceof TracedRunnable ? command : new TracedRunnable(command, callsite, priority);
        // Uses the same wrapping rule as schedule, and the delegate repeats the wrapped runnable
        // at the given period.
        ScheduledFuture scheduleAtFixedRate = this.delegate.scheduleAtFixedRate(tracedRunnable, initialDelay, period, unit);
        Intrinsics.d(scheduleAtFixedRate, "delegate.scheduleAtFixed\u2026itialDelay, period, unit)");
        return scheduleAtFixedRate;
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        Intrinsics.e(command, "command");
        Intrinsics.e(unit, "unit");
        FeatureTrail callsite = this.callsite;
        Priority priority = this.priority;
        Intrinsics.e(command, "runnable");
        Intrinsics.e(callsite, "callsite");
        Intrinsics.e(priority, "priority");
        Runnable tracedRunnable = command instanceof TracedRunnable ? command : new TracedRunnable(command, callsite, priority);
        ScheduledFuture scheduleWithFixedDelay = this.delegate.scheduleWithFixedDelay(tracedRunnable, initialDelay, delay, unit);
        Intrinsics.d(scheduleWithFixedDelay, "delegate.scheduleWithFix\u2026nitialDelay, delay, unit)");
        return scheduleWithFixedDelay;
    }

    @Override
    public final void shutdown() {
        // The flag is set before the delegate is touched, so execute stops accepting commands even
        // while the delegate is still winding down.
        markShutdown();
        // The delegate is asked to shut down only if it is not already shut down.
        if (!this.delegate.isShutdown()) {
            this.delegate.shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        markShutdown();
        // Returns the delegate's list of pending tasks, so commands that came through execute or
        // schedule appear as their TracedRunnable wrappers.
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        return this.delegateService.submit(task);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegateService.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegateService.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        Intrinsics.e(callable, "callable");
        Intrinsics.e(unit, "unit");
        FeatureTrail callsite = this.callsite;
        Intrinsics.e(callable, "callable");
        Intrinsics.e(callsite, "callsite");
        // Callables get only the callsite; the priority field is not applied on this path.
        Callable tracingCallable = !(callable instanceof TracingCallable) ? new TracingCallable(callable, callsite) : callable;
        ScheduledFuture schedule = this.delegate.schedule(tracingCallable, delay, unit);
        Intrinsics.d(schedule, "delegate.schedule(wrapped, delay, unit)");
        return schedule;
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return this.delegateService.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return this.delegateService.submit(task);
    }
}
