/*
 * Turns a filter on in the lens core synchronously and reports how long each attempt took to
 * registered RunningStatistics listeners. fetch and resolve both call enableFilter directly.
 * subscribe and subscribeAt wrap the work in an AbstractSource5 and hand this applicator, the
 * filter and the callbacks to a subscription object. Once the engine is released, both return an
 * immediate unit value instead. The clock and scheduler are taken from the engine once, in the
 * constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import androidx.annotation.NonNull;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultFilterApplicator3 implements FilterApplicator {

  public final CodecHost engine;
  /**
   * Copy-on-write list, so enableFilter iterates a snapshot and listeners can be added or removed
   * from other threads during a call.
   */
  public final CopyOnWriteArrayList<RunningStatistics> listeners;
  public final Clock clock;
  public final SchedulerProvider3 timeSource;

  public DefaultFilterApplicator3(CodecHost engine) {
    this.engine = engine;
    listeners = new CopyOnWriteArrayList<>();
    clock = engine.getClock();
    timeSource = engine.getScheduler();
  }

  @NonNull
  @Override
  public Object fetch(@NonNull ExtensionMarker2 filter) {
    // The filter must be a NonBlankText. Otherwise enableFilter throws ClassCastException, but only
    // while the engine is not released.
    return enableFilter(filter);
  }

  @NonNull
  @Override
  public Observable2 scheduleTimeout(long date, @NonNull TimeUnit timeUnit) {
    return Observable2.create(new ListenerSubscriber(listeners))
      .switchMap(new WindowedAccumulatorLatest(date, timeUnit, timeSource));
  }

  @NonNull
  @Override
  public Object resolve(@NonNull Object filter) {
    return enableFilter(filter);
  }

  @Override
  @NonNull
  public AbstractSource5 subscribe(@NonNull Object filter, @NonNull Supplier2 onStarted, @NonNull ValueMapper4 onFinished) {
    // Once the engine is released, the source emits UnitValue2.INSTANCE, and onStarted and
    // onFinished are not passed on.
    return engine.released
      ? AbstractSource5.just(UnitValue2.INSTANCE)
      : AbstractSource5.create(new DeferredSubscription(
        engine,
        onStarted,
        UnitValue2.INSTANCE,
        this,
        filter,
        onFinished
      ));
  }

  @NonNull
  @Override
  public AbstractSource5 subscribeAt(long timeoutAfterUnixTimeMillis, @NonNull Object filter,
      @NonNull Supplier2 onStarted, @NonNull ValueMapper4 onFinished) {
    AbstractSource5 result;
    if (engine.released) {
      result = AbstractSource5.just(UnitValue2.INSTANCE);
      // Unlike subscribe, the released path also passes the engine and the deadline to
      // CodecHost.release.
      CodecHost.release(engine, timeoutAfterUnixTimeMillis);
    } else {
      result = AbstractSource5.create(new LensCoreSubscriber2(
        engine,
        timeoutAfterUnixTimeMillis,
        onStarted, UnitValue2.INSTANCE,
        this,
        filter,
        onFinished
      ));
    }
    return result;
  }

  @NonNull
  public Object enableFilter(@NonNull Object filter) {
    CodecHost engine = this.engine;
    UnitValue2 result = UnitValue2.INSTANCE;
    // Listeners are checked once, at the start. With none registered the clock is never read and
    // startedAt stays 0.
    boolean hasAnyListeners = !listeners.isEmpty();
    long startedAt = hasAnyListeners ? clock.now(TimeUnit.MILLISECONDS) : 0L;
    boolean notReleased = !engine.released;
    LensWorkQueue holder = engine.workQueue;
    UnitValue2 handled;
    if (notReleased) {
      // The ThreadState comes from the engine's work queue and holds both the bound thread id and
      // the core it guards.
      ThreadState boundCore = (ThreadState) holder.handlerLazy.getValue();
      // The lens core may only be touched from the thread it is bound to.
      if (boundCore.threadId != Thread.currentThread().getId()) {
        throw new IllegalStateException(TextJoiner.join(
          ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["), "] while expecting id ["),
          boundCore.threadId, ']'));
      }
      LSCoreManagerWrapper lensCore = boundCore.coreManager;
      // Runs before setEffectEnabled, so work queued on this holder reaches the core ahead of this
      // filter.
      LensWorkQueue.drainPending(holder, lensCore);
      lensCore.setEffectEnabled(((NonBlankText) filter).text, true);
      handled = result;
    } else {
      handled = null;
    }
    // handled is either result or null, so the method returns UnitValue2.INSTANCE whether or not
    // the engine was released.
    if (handled != null) {
      result = handled;
    }
    if (hasAnyListeners) {
      // Elapsed milliseconds are reported even when the engine was released and nothing was
      // enabled. An exception thrown above skips the reporting.
      long timeTaken = clock.now(TimeUnit.MILLISECONDS) - startedAt;
      for (RunningStatistics listener : listeners) {
        listener.add(timeTaken);
      }
    }
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "Operation[name: DefaultFilterApplicator#enableFilter, defaultValue: " + UnitValue2.INSTANCE + ", trace: true]";
  }
}
