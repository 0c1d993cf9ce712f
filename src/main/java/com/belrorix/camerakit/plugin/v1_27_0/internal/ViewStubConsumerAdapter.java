/*
 * Forwards each view stub to the consumer currently held by the holder's reference, and does
 * nothing when that reference is empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.ViewStub;

import com.belrorix.camerakit.common.Consumer;

public final class ViewStubConsumerAdapter implements ErrorConsumer2 {
   public final ConsumerSubscription holder;

   public ViewStubConsumerAdapter(ConsumerSubscription holder) {
      this.holder = holder;
   }

   @Override
   public final void accept(Object value) {
      ViewStub stub = (ViewStub)value;
      Intrinsics2.checkNotNullParameter(stub, "it");
      Consumer consumer = (Consumer)this.holder.consumerRef.get();
      // The reference is read once per call, so a consumer cleared before that read is skipped
      // rather than called.
      if (consumer != null) {
         consumer.accept(stub);
      }

   }
}
