/*
 * yl5 singleton, built with super(0), whose toString gives "Unknown".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class jb5 extends yl5 {
   public static final jb5 a = new jb5();

   public jb5() {
      super(0);
   }

   @Override
   public final String toString() {
      return "Unknown";
   }
}
