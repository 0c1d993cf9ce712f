/*
 * Submit, invokeAll and invokeAny pass their tasks to the delegate without callsite wrapping.
 * After shutdown or shutdownNow sets the local flag, execute drops new commands without a word.
 * The schedule methods never read that flag and always forward to the delegate. Futures come back
 * from the delegate unchanged after a not-null check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link java.util.concurrent.ScheduledExecutorService} that wraps the given {@link
 * ScheduledExecutorService} and attaches the callsite to the tasks it executes and schedules.
 */
public final class CallsiteScheduledExecutor implements ScheduledExecutorService {
  /**
   * All tasks run on this executor. shutdown() and shutdownNow() are forwarded to it, and
   * isTerminated() reads it directly.
   */
  public final ScheduledExecutorService delegate;
  /**
   * Callsite attached to every task that execute or a schedule method wraps.
   */
  public final ListWrapper callsite;
  /**
   * Set once by shutdown() or shutdownNow() and never cleared. isShutdown() reports this flag,
   * not the delegate's own state.
   */
  public final AtomicBoolean shutdownFlag;

  public CallsiteScheduledExecutor(
      ScheduledThreadPoolExecutor delegate,
      ListWrapper callsite
  ) {
    Preconditions5.checkNotNullParameter(delegate, "delegate");
    Preconditions5.checkNotNullParameter(callsite, "callsite");
    this.delegate = delegate;
    this.callsite = callsite;
    this.shutdownFlag = new AtomicBoolean();
  }

  @Override
  public final void execute(Runnable command) {
    Preconditions5.checkNotNullParameter(command, "command");
    // Once the local flag is set, the command is dropped: it is neither run nor passed to the
    // delegate, and nothing is thrown.
    if (shutdownFlag.get()) {
      return;
    }
    // Wrapping happens on each call, so every execution carries this executor's callsite.
    Runnable wrapped = CallsiteRunnables.withCallsite(command, callsite);
    delegate.execute(wrapped);
  }

  @Override
  public final ScheduledFuture<?> scheduleWithFixedDelay(
      Runnable command,
      long initialDelay,
      long delay,
      TimeUnit unit
  ) {
    Preconditions5.checkNotNullParameter(command, "command");
    Preconditions5.checkNotNullParameter(unit, "unit");
    // The wrapped runnable is the one that repeats, so every run of the periodic task carries the
    // callsite.
    ScheduledFuture<?> scheduledFuture = delegate.scheduleWithFixedDelay(
        CallsiteRunnables.withCallsite(command, callsite),
        initialDelay, delay, unit
    );
    // Throws if the delegate returned null; the string only names the expression for the error
    // message.
    Preconditions5.checkNotNullExpressionValue(
        scheduledFuture, "delegate.scheduleWithFix\u2026nitialDelay, delay, unit)");
    return scheduledFuture;
  }

  @Override
  public final <V> ScheduledFuture<V> schedule(
      Callable<V> callable,
      long delay,
      TimeUnit unit
  ) {
    Preconditions5.checkNotNullParameter(callable, "callable");
    Preconditions5.checkNotNullParameter(unit, "unit");
    Preconditions5.checkNotNullParameter(callsite, "callsite");
    // Callables that already carry a callsite are not wrapped again
    Callable<V> wrapped = !(callable instanceof CallsiteCallable)
        ? new CallsiteCallable(callable, callsite)
        : callable;
    ScheduledFuture<V> scheduledFuture = delegate.schedule(
        wrapped,
        delay,
        unit
    );
    Preconditions5.checkNotNullExpressionValue(scheduledFuture, "delegate.schedule(wrapped, delay, unit)");
    return scheduledFuture;
  }

  @Override
  public final void shutdown() {
    shutdownFlag.set(true);
    // Skips a second delegate.shutdown() when the delegate is already shut down; the local flag is
    // set either way.
    if (!delegate.isShutdown()) {
      delegate.shutdown();
    }
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    Preconditions5.checkNotNullParameter(unit, "unit");
    // Waits on the delegate itself, so it returns true only once the delegate has terminated,
    // whether or not shutdown went through this wrapper.
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final ScheduledFuture<?> schedule(
      Runnable command,
      long delay,
      TimeUnit unit
  ) {
    Preconditions5.checkNotNullParameter(command, "command");
    Preconditions5.checkNotNullParameter(unit, "unit");
    ScheduledFuture<?> scheduledFuture = delegate.schedule(
        CallsiteRunnables.withCallsite(command, callsite),
        delay, unit
    );
    Preconditions5.checkNotNullExpressionValue(scheduledFuture, "delegate.schedule(wrapped, delay, unit)");
    return scheduledFuture;
  }

  @Override
  public final Future submit(Runnable runnable) {
    // Submitted tasks reach the delegate without callsite wrapping, and the local shutdown flag
    // does not block them.
    return delegate.submit(runnable);
  }

  @Override
  public final <T> Future<T> submit(Callable<T> callable) {
    return delegate.submit(callable);
  }

  @Override
  public final <T> Future<T> submit(Runnable runnable, T t) {
    return delegate.submit(runnable, t);
  }

  @Override
  public final List<Runnable> shutdownNow() {
    // The flag is set before the delegate is stopped, so execute stops taking work first; the
    // returned list comes straight from the delegate.
    shutdownFlag.set(true);
    List<Runnable> runnables = delegate.shutdownNow();
    Preconditions5.checkNotNullExpressionValue(runnables, "delegate.shutdownNow()");
    return runnables;
  }

  @Override
  public final boolean isShutdown() {
    // Reflects only shutdown calls made through this wrapper; a delegate shut down some other way
    // still reports false here.
    return shutdownFlag.get();
  }

  @Override
  public final boolean isTerminated() {
    // Unlike isShutdown, this asks the delegate, so the two answers can disagree.
    return delegate.isTerminated();
  }

  @Override
  public final ScheduledFuture<?> scheduleAtFixedRate(
      Runnable command,
      long initialDelay,
      long period,
      TimeUnit unit
  ) {
    Preconditions5.checkNotNullParameter(command, "command");
    Preconditions5.checkNotNullParameter(unit, "unit");
    ScheduledFuture<?> scheduledFuture = delegate.scheduleAtFixedRate(
        CallsiteRunnables.withCallsite(command, callsite),
        initialDelay,
        period,
        unit
    );
    Preconditions5.checkNotNullExpressionValue(
        scheduledFuture, "delegate.scheduleAtFixed\u2026itialDelay, period, unit)");
    return scheduledFuture;
  }

  @Override
  public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    // Bulk invocations skip wrapping too, so these callables run with no callsite attached.
    return delegate.invokeAll(tasks);
  }

  @Override
  public final <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks,
      long timeout,
      TimeUnit unit
  ) throws InterruptedException {
    return delegate.invokeAll(
        tasks, timeout, unit
    );
  }

  @Override
  public final <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    return delegate.invokeAny(tasks);
  }

  @Override
  public final <T> T invokeAny(
      Collection<? extends Callable<T>> tasks,
      long timeout,
      TimeUnit unit
  ) throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(
        tasks, timeout, unit
    );
  }
}
