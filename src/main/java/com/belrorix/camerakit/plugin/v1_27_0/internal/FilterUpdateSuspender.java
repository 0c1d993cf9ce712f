/*
 * Applies filter-update suspension to the core held by a CodecHost and times each call for
 * registered listeners. fetch and resolve both go to suspendFilterUpdates, which throws
 * IllegalStateException on a thread mismatch, calls drainPending before suspending, and reports
 * elapsed milliseconds to every listener when the list is non-empty. subscribe and subscribeAt
 * wrap work in tasks that complete at once with the unit value when the host is already released,
 * and scheduleTimeout builds a stream from the listener list switch-mapped through
 * WindowedAccumulatorLatest on the host scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class FilterUpdateSuspender implements FilterApplicator {
  public final CodecHost lensCore;
  /**
   * Iteration over a copy-on-write list walks a snapshot, so listeners added or removed during the
   * timing loop do not disturb it.
   */
  public final CopyOnWriteArrayList listeners;

  public final Clock clock;
  public final SchedulerProvider3 scheduler;

  public FilterUpdateSuspender(CodecHost lsCore) {
    this.lensCore = lsCore;
    this.listeners = new CopyOnWriteArrayList<>();
    this.clock = lsCore.getClock();
    this.scheduler = lsCore.getScheduler();
  }

  @Override
  public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
    Preconditions5.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(timeout, timeUnit, this.scheduler));
    }

  @Override
  public final Object fetch(ExtensionMarker2 marker) {
    return suspendFilterUpdates(marker);
  }

  @Override
  public final AbstractSource5 subscribe(Object obj, Supplier2 onStarted, ValueMapper4 onFinished) {
    Preconditions5.checkNotNullParameter(onStarted, "onStarted");
    Preconditions5.checkNotNullParameter(onFinished, "onFinished");
    CodecHost codecHost = this.lensCore;
    UnitValue2 unitValue2 = UnitValue2.INSTANCE;
    // A released host short-circuits to a completed task, and onStarted and onFinished are never
    // passed on.
    if (codecHost.released) {
      return AbstractSource5.just(unitValue2);
    } else {
      return AbstractSource5.create(new DeferredSubscription(codecHost, onStarted, unitValue2, this, obj, onFinished));
    }
  }

  @Override
  public final AbstractSource5 subscribeAt(long delayTime, Object obj, Supplier2 onStarted,
      ValueMapper4 onFinished) {
    Preconditions5.checkNotNullParameter(onStarted, "onStarted");
    Preconditions5.checkNotNullParameter(onFinished, "onFinished");
    CodecHost codecHost = this.lensCore;
    UnitValue2 unitValue2 = UnitValue2.INSTANCE;
    // Unlike subscribe, this released path also releases the host entry keyed by delayTime before
    // returning.
    if (codecHost.released) {
      AbstractSource5 task = AbstractSource5.just(unitValue2);
      CodecHost.release(codecHost, delayTime);
      return task;
    } else {
      return AbstractSource5.create(new LensCoreSubscriber2(codecHost, delayTime, onStarted, unitValue2, this, obj,
          onFinished));
    }
  }

  public final Object suspendFilterUpdates(Object token) {
    CodecHost codecHost = this.lensCore;
    UnitValue2 unitValue2 = UnitValue2.INSTANCE;
    // The clock is read only when a listener exists; otherwise start stays 0 and is never used.
    boolean timed = !this.listeners.isEmpty();
    long start = timed ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
    LensWorkQueue coreHolder = codecHost.workQueue;
    UnitValue2 suspended;
    if (!codecHost.released) {
      ThreadState session = (ThreadState) coreHolder.handlerLazy.getValue();
      // The core may only be used from the thread that owns it.
      if (session.threadId != Thread.currentThread().getId()) {
        throw new IllegalStateException(TextJoiner.join(ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["),
            "] while expecting id ["), session.threadId, ']'));
      }
      LSCoreManagerWrapper wrapper = session.coreManager;
      LensWorkQueue.drainPending(coreHolder, wrapper);
      // The token is cast to NonBlankText and its text passed to the core; any other token type
      // fails with ClassCastException.
      wrapper.suspendEffectUpdates(((NonBlankText) token).text);
      suspended = unitValue2;
    } else {
      suspended = null;
    }
    // Both branches leave the unit value, so callers cannot tell a released host from a completed
    // suspend.
    if (suspended != null) {
      unitValue2 = suspended;
    }
    if (timed) {
      // Example: start 1000 ms and end 1012 ms give elapsed 12, added to every listener.
      long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
      for (RunningStatistics listener : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
        listener.add(elapsed);
      }
    }
    return unitValue2;
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendAndBuild(new StringBuilder("Operation[name: DefaultFilterApplicator#suspendFilterUpdates, defaultValue: "),
        UnitValue2.INSTANCE, ", trace: true]");
  }

  @Override
  public final Object resolve(Object token) {
    return suspendFilterUpdates(token);
  }
}
