/*
 * Wraps a thread pool so that plain execute calls carry a stored callsite. The command goes
 * through CallsiteRunnables.withCallsite before it reaches the pool. The submit, invokeAll and
 * invokeAny forms pass their tasks to the delegate unchanged, with no callsite attached. Shutdown
 * is kept local: shutdown only raises a flag that isShutdown reports, and shutdownNow returns an
 * empty list. isTerminated, by contrast, asks the delegate, so it can disagree with isShutdown.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallsiteExecutorService implements ExecutorService {
   public final ExecutorService delegate;
   public final ListWrapper callsite;
   /**
    * Only shutdown and isShutdown touch this flag, so setting it does not stop execute or submit
    * from accepting work.
    */
   public final AtomicBoolean shutdownRequested;

   public CallsiteExecutorService(ThreadPoolExecutor delegate, ListWrapper callsite) {
      super();
      Preconditions5.checkNotNullParameter(delegate, "delegate");
      Preconditions5.checkNotNullParameter(callsite, "callsite");
      // The pool is stored through its ExecutorService interface, so every forwarded call uses
      // only interface methods.
      this.delegate = (ExecutorService)delegate;
      this.callsite = callsite;
      this.shutdownRequested = new AtomicBoolean();
   }

   // The shared delegate is never shut down by this wrapper, so termination is never awaited.
   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) {
      Preconditions5.checkNotNullParameter(unit, "unit");
      return false;
   }

   @Override
   public final void execute(Runnable command) {
      Preconditions5.checkNotNullParameter(command, "command");
      ListWrapper site = this.callsite;
      // Only this path attaches the callsite, and the command is checked for null first, so a null
      // command fails before the pool sees it.
      Runnable wrapped = CallsiteRunnables.withCallsite(command, site);
      this.delegate.execute(wrapped);
   }

   @Override
   public final List invokeAll(Collection tasks) throws InterruptedException {
      // Forwarded as is: these tasks run without the callsite wrapper that execute adds.
      return this.delegate.invokeAll(tasks);
   }

   @Override
   public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
      return this.delegate.invokeAny(tasks);
   }

   @Override
   public final boolean isShutdown() {
      return this.shutdownRequested.get();
   }

   @Override
   public final boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   @Override
   public final void shutdown() {
      this.shutdownRequested.set(true);
   }

   @Override
   public final List shutdownNow() {
      // No tasks are drained or interrupted, and the delegate keeps running whatever it already
      // holds.
      List pending = Collections.emptyList();
      Preconditions5.checkNotNullExpressionValue(pending, "emptyList()");
      return pending;
   }

   @Override
   public final Future submit(Runnable task) {
      // Like invokeAll, the submit forms skip the callsite wrapper and hand the task straight to
      // the pool.
      return this.delegate.submit(task);
   }

   @Override
   public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.invokeAll(tasks, timeout, unit);
   }

   @Override
   public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.invokeAny(tasks, timeout, unit);
   }

   @Override
   public final Future submit(Runnable task, Object result) {
      return this.delegate.submit(task, result);
   }

   @Override
   public final Future submit(Callable task) {
      return this.delegate.submit(task);
   }
}
