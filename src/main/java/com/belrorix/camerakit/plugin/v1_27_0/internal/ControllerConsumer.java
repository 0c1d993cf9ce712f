/*
 * Turns an optional controller into a result for one lens adjustment. If the LazyValue holds a
 * controller, the consumer gets an Applied result pairing the target with it. Otherwise it gets an
 * Unavailable result for the target.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

public final class ControllerConsumer implements ErrorConsumer2 {
   public final Consumer consumer;
   public final LensProcessor.Adjustment target;

   public ControllerConsumer(LensProcessor.Adjustment target, Consumer consumer) {
      this.consumer = consumer;
      this.target = target;
   }

   @Override
   public final void accept(Object o) {
      LazyValue optionalController = (LazyValue)o;
      Intrinsics2.checkNotNullParameter(optionalController, "optionalController");
      LensProcessor.Adjustment.Controller controller = (LensProcessor.Adjustment.Controller)optionalController.getOrNull();
      UnitValue2 handled = null;
      if (controller != null) {
         this.consumer.accept(new LensProcessor.Processor2.Result.Applied(this.target, controller));
         // Marks the present case so the fallback below is skipped, which leaves exactly one
         // result per call.
         handled = UnitValue2.INSTANCE;
      }

      // No controller present: report the adjustment as unavailable.
      if (handled == null) {
         this.consumer.accept(new LensProcessor.Processor2.Result.Unavailable(this.target));
      }

   }
}
