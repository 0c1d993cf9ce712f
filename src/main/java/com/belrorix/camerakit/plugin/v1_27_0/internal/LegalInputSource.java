/*
 * Source that attaches to a LegalProcessor by connecting a NoOpInput, so every prompt is accepted
 * at once; the returned Closeable comes from the processor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;

public final class LegalInputSource implements Source {
   public static final LegalInputSource INSTANCE = new LegalInputSource();

   public LegalInputSource() {
   }

   public Closeable attachTo(LegalProcessor legalProcessor) {
      Preconditions3.checkNotNull(legalProcessor, "processor");
      return legalProcessor.connectInput( new NoOpInput());
   }

   @Override
   public Closeable attach(Processor processor) {
      // A processor that is not a LegalProcessor throws ClassCastException here.
      return this.attachTo((LegalProcessor)processor);
   }
}
