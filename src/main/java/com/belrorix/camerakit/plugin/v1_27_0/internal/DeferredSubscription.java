/*
 * Connects a subscriber to work run on a codec host. The subscriber, scheduler, two arguments,
 * filter applicator and finisher are bundled into one task, and the handle returned for that task
 * is tied to the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * On subscribe, posts a PostedJvmTask to the codec host and hands the returned disposable to
 * the emitter.
 */
public final class DeferredSubscription
  implements Action
{
  public final CodecHost codecHost;
  public final Supplier2 scheduler;
  public final Object first;
  public final Object second;
  public final ValueMapper4 finisher;
  public final FilterApplicator filterApplicator;

  /**
   * Argument order is host, scheduler, first, applicator, second, finisher, the same order the
   * PostedJvmTask constructor below takes.
   */
  public DeferredSubscription(CodecHost paramCodecHost, Supplier2 paramFunction0, Object paramObject1, FilterApplicator paramEh, Object paramObject2, ValueMapper4 paramFunction1)
  {
    this.codecHost = paramCodecHost;
    this.scheduler = paramFunction0;
    this.first = paramObject1;
    this.second = paramObject2;
    this.finisher = paramFunction1;
    this.filterApplicator = paramEh;
  }

  @Override
  public final void accept(Marker23 paramObserverRef)
  {
    FlowableSubscriber emitter = (FlowableSubscriber)paramObserverRef;
    // A subscriber that is already disposed gets nothing posted, so no work starts for it.
    if (emitter.isDisposed()) {
      return;
    }
    CodecHost codecHost = this.codecHost;
    PostedJvmTask task = new PostedJvmTask(emitter, this.scheduler, this.first, this.filterApplicator, this.second, this.finisher);

    Disposable2 disposable = codecHost.post(task);
    // Storing the handle in the emitter ties the posted task's lifetime to the subscription.
    DisposableHelper.set(emitter, disposable);
  }
}
