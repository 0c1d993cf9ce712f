/*
 * Holds one static method that intentionally does nothing when called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class NoOps {


      public static void doNothing() {
            // deliberately no op
      }
}
