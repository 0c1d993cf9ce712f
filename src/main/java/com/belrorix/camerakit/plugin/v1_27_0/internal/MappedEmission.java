/*
 * On each subscription, wraps the subscriber in a MappingObserver that carries the stored mapper
 * and prefetch size.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MappedEmission extends SourceObservable2 {
  public final ValueMapper2 mapper;
  public final ValueMapper2 scheduler;
  public final int prefetch;
  public final boolean delayError;

  public MappedEmission(Publisher2 source,
      ValueMapper2 mapper,
      int bufferSize) {
    super(source);
    this.mapper = mapper;
    // The second function is fixed to RxFunctions.IDENTITY and errors are not delayed, so only the
    // mapper and buffer size differ between instances.
    this.scheduler = RxFunctions.IDENTITY;
    this.prefetch = bufferSize;
    this.delayError = false;
  }

  @Override
  public final void subscribeActual(Subscriber2 observer) {
    source.subscribe(new MappingObserver(
        observer, this.mapper, this.scheduler, this.prefetch, this.delayError));
  }
}
