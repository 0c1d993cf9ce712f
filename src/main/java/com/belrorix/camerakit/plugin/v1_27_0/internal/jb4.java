/*
 * e7 whose a() returns "release " followed by the stored name, so the name "camera" gives "release
 * camera".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class jb4 extends u9 implements e7 {
   public final String b;

   public jb4(String name) {
      super(0);
      this.b = name;
   }

   @Override
   public final Object a() {
      return "release " + this.b;
   }
}
