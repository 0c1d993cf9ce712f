/*
 * Its single method never returns normally; it throws a NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class UnreachableStub {
   public static void unreachable() {
      throw null;
   }
}
