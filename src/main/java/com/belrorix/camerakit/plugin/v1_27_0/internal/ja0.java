/*
 * Interface with the single method b(), which returns an n80.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ja0 {
   n80 b();
}
