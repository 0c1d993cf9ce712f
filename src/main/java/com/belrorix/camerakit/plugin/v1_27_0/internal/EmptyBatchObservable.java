/*
 * MessageBuilder2 started from RecordBatch's default instance, adding no behaviour of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyBatchObservable extends MessageBuilder2 {
   public EmptyBatchObservable() {
      super(RecordBatch.getDefaultInstance());
   }
}
