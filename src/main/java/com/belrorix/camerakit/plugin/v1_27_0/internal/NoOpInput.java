/*
 * Legal input that accepts immediately: subscribeTo checks all three arguments, reports Accepted
 * to the callback, and returns a Closeable that does nothing when closed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class NoOpInput implements LegalProcessor.Input {
   public NoOpInput() {
   }

   public static final void do_nothing() {
   }

   @Override
   public Closeable subscribeTo(LegalProcessor.Input.Prompt prompt, LegalProcessor.Input.RequestUpdate requestUpdate, Consumer consumer) {
      Preconditions3.checkNotNull(prompt, "prompt");
      Preconditions3.checkNotNull(requestUpdate, "requestUpdate");
      Preconditions3.checkNotNull(consumer, "onResult");
      // Acceptance is delivered synchronously, before subscribeTo returns.
      consumer.accept(LegalProcessor.Input.Result.Accepted.INSTANCE);
      return () -> {do_nothing(); };
   }
}
