/*
 * A mapper that, for each UnitValue2 signal, returns a new source built with fromCallable from a
 * LensSessionTask. The task carries the captured core, time, emitter, supplier, scheduler, two
 * objects and config. The mapping itself only builds the source, and the task's work happens when
 * that source calls the callable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionMapper3 implements ValueMapper2 {
  public final CodecHost context;
  public final long timeMillis;
  public final Subscription3 observer;
  public final Supplier2 supplier;
  public final Object first;
  public final Object second;
  public final ValueMapper4 config;
  public final TaskScheduler scheduler;

  public SessionMapper3(
          CodecHost lensCore,
          long timeMillis,
          AtomicEmitter emitter,
          Supplier2 supplier,
          Object first,
          TaskScheduler taskScheduler,
          Object second,
          ValueMapper4 config) {
    this.context = lensCore;
    this.timeMillis = timeMillis;
    this.observer = emitter;
    this.supplier = supplier;
    this.first = first;
    this.second = second;
    this.config = config;
    this.scheduler = taskScheduler;
  }

  public final Object apply(Object obj) {
    // The signal is only checked for null, and its value is otherwise unused.
    Preconditions5.checkNotNullParameter((UnitValue2) obj, "it");
    // The arguments are not passed in constructor order: the scheduler goes before second here.
    return SourceFactory.fromCallable(new LensSessionTask(this.context, this.timeMillis, this.observer, this.supplier, this.first, this.scheduler, this.second, this.config));
  }
}
