/*
 * Concatenates a string with a class's toString form, for example "class java.lang.String".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ClassNameAppender {

  public static String appendClassName(String base, Class clazz) {
    return new StringBuilder(base).append(clazz).toString();
  }
}
