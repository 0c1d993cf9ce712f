/*
 * Single no-argument callback that returns nothing, invoked for its side effect.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Action2 {
   void run();
}
