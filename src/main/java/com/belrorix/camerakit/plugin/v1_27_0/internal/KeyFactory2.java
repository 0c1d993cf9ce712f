/*
 * Builds config key delegates: a String-typed key made with an empty-string value, and a
 * boolean-typed key made with the given value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class KeyFactory2 {
   public static final ConfigKeyDelegate stringKey() {
      return new ConfigKeyDelegate("", String.class);
   }

   public static final ConfigKeyDelegate booleanKey(boolean value) {
      return new ConfigKeyDelegate(value, Boolean.TYPE);
   }
}
