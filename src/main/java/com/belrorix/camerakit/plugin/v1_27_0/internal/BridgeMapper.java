/*
 * Maps each AudioData item to an ActionCompletable that wraps a BridgeProcessAction for the bridge
 * and that item.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BridgeMapper implements Transformer2 {
   public final AudioRecordingBridge bridge;

   public BridgeMapper(AudioRecordingBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final Object apply(Object o) {
      // Any input that is not AudioData makes this cast throw ClassCastException.
      AudioData it = (AudioData) o;
      Preconditions3.checkNotNullParameter(it, "it");
      return new ActionCompletable(new BridgeProcessAction(this.bridge, it));
   }
}
