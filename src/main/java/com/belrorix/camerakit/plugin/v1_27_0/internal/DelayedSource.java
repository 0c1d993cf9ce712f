/*
 * Single-style source that subscribes an IndexedElementSubscriber to the wrapped publisher and
 * also exposes a DeferredEmission view of it; the delay field is fixed at 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedSource extends Publisher3 implements StreamProvider2 {

      public final Publisher2 source;
      public final long delay;

      public DelayedSource(Publisher2 source) {
            this.source = source;
            this.delay = 0L;
      }

      @Override
      public final Observable3 getObservable() {
            return new DeferredEmission(this.source, this.delay, null, false);
      }

      @Override
      protected final void subscribeActual(SingleObserver t) {
            this.source.subscribe(new IndexedElementSubscriber(t, this.delay));
      }
}
