/*
 * On subscription, wraps the emitter with the captured mapper, key, options, value and scheduler
 * in a PostedJvmTask and posts it through the CodecHost. The handle returned by post is then set
 * as the emitter's disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultHandler2 implements Action {

  public final CodecHost owner;
  public final Supplier2 mapper;
  public final Object key;
  public final Object value;
  public final ValueMapper4 scheduler;
  public final DefaultFilterApplicator3 options;

  public ResultHandler2(
      CodecHost owner,
      Supplier2 mapper,
      Object key,
      DefaultFilterApplicator3 options,
      Object value,
      ValueMapper4 scheduler) {
    super();
    this.owner = owner;
    this.mapper = mapper;
    this.key = key;
    this.value = value;
    this.scheduler = scheduler;
    this.options = options;
  }

  @Override
  public void accept(Marker23 emitter) {
    FlowableSubscriber emitter1 = (FlowableSubscriber) emitter;

    // Nothing is posted when the emitter is already disposed.
    if (emitter1.isDisposed()) {
      return;
    }

    PostedJvmTask userEmitter =
        new PostedJvmTask(
            emitter1, this.mapper, this.key, this.options, this.value, this.scheduler);

    CodecHost owner = this.owner;

    PostedJvmTask internalEmitter = userEmitter;

    DisposableHelper.replace(emitter1, owner.post(internalEmitter));
  }
}
