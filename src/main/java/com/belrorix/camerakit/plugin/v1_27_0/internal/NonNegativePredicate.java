/*
 * Shared stateless function that reports whether a number, truncated to int, is at least zero. For
 * example, -0.5 truncates to 0 and yields true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NonNegativePredicate implements Function {
  public static final NonNegativePredicate INSTANCE = new NonNegativePredicate();

  @Override
  public Object apply(Object num) {
    int i = ((Number) num).intValue();
    return i >= 0;
  }
}
