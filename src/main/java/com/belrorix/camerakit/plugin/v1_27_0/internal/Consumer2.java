/*
 * Single-method callback that receives one untyped object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Consumer2 {

  void accept(Object obj);
}
