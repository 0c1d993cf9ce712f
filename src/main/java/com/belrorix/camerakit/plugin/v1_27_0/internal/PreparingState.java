/*
 * Singleton NamedBase built with the name Preparing and the number 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PreparingState extends NamedBase {

      public static final PreparingState INSTANCE = new PreparingState();

      public PreparingState() {
            super("Preparing", 0);
      }
}
