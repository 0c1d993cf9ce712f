/*
 * Holds one ByteStringLike value in a final field set at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueWrapper {
   public final ByteStringLike value;

   public ValueWrapper(ByteStringLike value) {
      this.value = value;
   }
}
