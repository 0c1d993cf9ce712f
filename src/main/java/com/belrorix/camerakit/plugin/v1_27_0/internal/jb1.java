/*
 * Allocates a byte array of the requested size in b and passes that same array to a12.j to build
 * the w31 kept in a.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class jb1 {
   public final byte[] b;
   public final w31 a;

   public jb1(int byteBufferSize) {
      super();
      // A negative size throws NegativeArraySizeException here, before a12.j is called.
      this.b = new byte[byteBufferSize];
      this.a = a12.j(this.b);
   }
}
