/*
 * Function0 task that, when invoked, logs a debug line and then runs the encoder's codec session
 * synchronously on the calling thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class AsyncEncoderTask extends Lambda2 implements Function0<Object> {
   public final AsyncMediaEncoder encoder;
   public AsyncEncoderTask(AsyncMediaEncoder encoder) {
      super(0);
      this.encoder = encoder;
   }

   @Override
   public final Object invoke() {
      AsyncMediaEncoder encoder = this.encoder;
      Logger3.logger.debug("AsyncEncoder#run");
      encoder.getCodecSession().run();
      // Function0 needs a return value, so the Unit singleton is returned.
      return UnitValue.INSTANCE;
   }
}
