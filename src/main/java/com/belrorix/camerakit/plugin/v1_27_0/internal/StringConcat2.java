/*
 * Appends an int and then a suffix to the builder and returns its whole text; e.g. "a", 3, "x"
 * give "a3x".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StringConcat2 {
   public static String concat(StringBuilder builder, int value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }
}
