/*
 * Each invoke connects the stored input to the processor again and returns the result converted by
 * CloseablesKt.toDisposable, so repeated calls make repeated connections, each disposable on its
 * own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.SafeRenderAreaProcessor;

public final class ConnectInputSupplier2 extends FunctionBase implements Supplier2 {
   public final SafeRenderAreaProcessor processor;
   public final SafeRenderAreaProcessor.Input input;

   public ConnectInputSupplier2(SafeRenderAreaProcessor processor, SafeRenderAreaProcessor.Input input) {
      super(0);
      this.processor = processor;
      this.input = input;
   }

   @Override
   public final Object invoke() {
      return CloseablesKt.toDisposable(this.processor.connectInput(this.input));
   }
}
