package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Shared instance with both SourceOptions values set to zero.
 */
public final class EmptyRange extends SourceOptions {
   public static final EmptyRange INSTANCE = new EmptyRange();

   public EmptyRange() {
      super(0, 0);
   }
}
