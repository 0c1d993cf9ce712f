package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract Observable3 base that holds the Publisher2 it reads from.
 */
public abstract class SourceObservable2 extends Observable3 {
   public final Publisher2 source;

   public SourceObservable2(Publisher2 source) {
      this.source = source;
   }
}
