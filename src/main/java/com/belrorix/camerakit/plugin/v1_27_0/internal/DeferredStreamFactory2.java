/*
 * Mapper that turns each non-null Unit3 token into a new Observable whose subscription runs a
 * SubscribeTask built from the stored owner, delay, parser, supplier, key, source, value and
 * mapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredStreamFactory2 implements ValueMapper2 {
  public final CodecHost owner;
  public final long delay;
  public final Marker23 parser;

  public final Supplier2 supplier;

  public final Object key;

  public final Object value;

  public final ValueMapper4 mapper;
  public final FilterApplicator source;

  public DeferredStreamFactory2(
      CodecHost owner,
      long delay,
      FlowableSubscriber parser,
      Supplier2 supplier,
      Object key,
      FilterApplicator source,
      Object value,
      ValueMapper4 mapper) {
    this.owner = owner;
    this.delay = delay;
    this.parser = parser;
    this.supplier = supplier;
    this.key = key;
    this.value = value;
    this.mapper = mapper;
    this.source = source;
  }

  @Override
  public final Object apply(Object token) {
    // The token only triggers creation and is used for nothing beyond this check, so every token
    // yields an independent stream.
    Preconditions5.checkNotNullParameter((Unit3) token, "");
    return Observable.create(
        new SubscribeTask(owner, delay, parser, supplier, key, source, value, mapper));
  }
}
