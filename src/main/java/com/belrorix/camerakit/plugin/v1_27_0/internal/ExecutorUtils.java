/*
 * Static helpers for background work. newThreadPool builds a pool with at most one worker thread,
 * and every thread it creates is named and given a priority by NamedThreadFactory. executeAndPost
 * runs a Callable on an executor and posts the result to a Handler, where ResultPoster hands it to
 * a callback. submitWithTimeout blocks for a bounded time on a submitted task. Its failures are
 * rethrown through sneakyThrow, without being declared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ExecutorUtils {
  /**
   * The pool has core size 0, at most 1 thread and an unbounded queue. With a core size of 0,
   * ThreadPoolExecutor still starts one worker once a task is queued, so tasks run one at a time
   * in submission order. keepAliveMillis must be greater than 0, or allowCoreThreadTimeOut(true)
   * throws IllegalArgumentException.
   */
  public static ThreadPoolExecutor newThreadPool(String str, int i, int keepAliveMillis) {
    NamedThreadFactory namedThreadFactory = new NamedThreadFactory(str, i);
    ThreadPoolExecutor threadPoolExecutor =
        new ThreadPoolExecutor(
            0, 1, (long) keepAliveMillis, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), namedThreadFactory);
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    return threadPoolExecutor;
  }

  public static void executeAndPost(Executor executor, Callable callable, Consumer2 consumer2) {
    // The handler is obtained on the calling thread before the work is submitted, and the callback
    // later runs through that handler.
    Handler handler = HandlerFactory.create();
    executor.execute(new ResultPoster(handler, callable, consumer2));
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    // The cast to T is erased at runtime, so the original throwable, checked or not, propagates
    // unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(th).
    throw (T) th;
  }

  /**
   * Waits up to i milliseconds for the task's result; for example, i = 500 blocks for at most half
   * a second.
   */
  public static Object submitWithTimeout(ExecutorService executorService, Callable callable, int i) {
    try {
      Future future = executorService.submit(callable);
      try {
        return future.get((long) i, TimeUnit.MILLISECONDS);
      } catch (ExecutionException e) {
        // A failure inside the callable arrives wrapped twice: in ExecutionException, then in
        // RuntimeException.
        throw new RuntimeException(e);
      } catch (InterruptedException e) {
        throw e;
      } catch (TimeoutException e) {
        // A timeout is reported as an InterruptedException with the message "timeout", so callers
        // see a timeout and a real interrupt as the same type.
        throw new InterruptedException("timeout");
      }
    } catch (Throwable th) {
      // Every throwable caught here, including the InterruptedException thrown just above, leaves
      // the method unwrapped, even though the method declares no checked exceptions.
      throw sneakyThrow(th);
    }
  }

  /**
   * Each thread gets exactly namePrefix as its name, with no counter, so every thread from one
   * factory shares that name.
   */
  public static class NamedThreadFactory implements ThreadFactory {

    public String namePrefix;
    public int priority;

    public static class PriorityThread extends Thread {
      public final int priority;

      public PriorityThread(Runnable runnable, String str, int i) {
        super(runnable, str);
        this.priority = i;
      }

      @Override
      public void run() {
        // Process.setThreadPriority with no thread id applies to the calling thread. It must
        // therefore run inside this thread, and before super.run, so the task executes at the
        // chosen priority.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
      }
    }

    public NamedThreadFactory(String str, int i) {
      this.namePrefix = str;
      this.priority = i;
    }

    public Thread newThread(Runnable runnable) {
      return new PriorityThread(runnable, this.namePrefix, this.priority);
    }
  }

  /**
   * Runs the task on the executor thread, then posts the callback to the handler's thread. Any
   * Exception from call is swallowed and delivered as a null result, while Errors escape.
   */
  public static class ResultPoster implements Runnable {
    public Consumer2 callback;
    public Callable task;
    public Handler handler;

    public ResultPoster(Handler handler2, Callable callable, Consumer2 consumer2) {
      this.task        = callable;
      this.callback    = consumer2;
      this.handler     = handler2;
    }

    public void run() {
      Object obj = null;
      try {
        obj = this.task.call();
      } catch (Exception unused) {
        // a failed task delivers null
      }
      // Local copies are needed because the anonymous Runnable can only capture effectively final
      // locals, and obj is assigned twice.
      Consumer2 callback = this.callback;
      Object result = obj;
      handler.post(
        new Runnable() {
          public void run() {
            callback.accept(result);
          }
        });
    }
  }
}
