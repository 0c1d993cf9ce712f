/*
 * Maps each incoming unit value to a single-item source holding a new ExecuteBlockObservable built
 * from the eight values captured at construction; the incoming value itself is only checked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ExecuteBlockFunction implements ValueMapper2 {

  public final CodecHost codecHost;
  public final long timeoutMs;
  public final Marker23 subscription;
  public final Supplier2 resolver;
  public final Object request;
  public final Object options;
  public final ValueMapper4 mapper;
  public final ImageProcessor2 imageProcessor;

  public ExecuteBlockFunction(
      CodecHost codecHost,
      long timeoutMs,
      FlowableSubscriber subscription,
      Supplier2 resolver,
      Object request,
      ImageProcessor2 imageProcessor,
      Object options,
      ValueMapper4 mapper) {
    this.codecHost = codecHost;
    this.timeoutMs = timeoutMs;
    this.subscription = subscription;
    this.resolver = resolver;
    this.request = request;
    this.options = options;
    this.mapper = mapper;
    this.imageProcessor = imageProcessor;
  }

  @Override
  public final Object apply(Object it) {
    Intrinsics2.checkNotNullParameter((UnitValue2) it, "it");
    // Arguments go in constructor order, with imageProcessor before options, which differs from
    // the field declaration order; a new observable is built on every apply call.
    return ReactiveSources.just(
        new ExecuteBlockObservable(
            codecHost, timeoutMs, subscription, resolver, request, imageProcessor, options, mapper));
  }
}
