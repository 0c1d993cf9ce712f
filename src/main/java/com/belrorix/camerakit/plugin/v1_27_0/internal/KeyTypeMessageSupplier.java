/*
 * Builds a fresh message on each call, comparing a key class with the value class of the expected
 * key type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyTypeMessageSupplier extends FunctionBase implements Supplier2 {
  public final Class keyClass;
  public final LensFeature expectedKeyType;

  public KeyTypeMessageSupplier(Class keyClass, LensFeature expectedKeyType) {
    super(0);
    this.keyClass = keyClass;
    this.expectedKeyType = expectedKeyType;
  }

  @Override public final Object invoke() {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    // Appending a Class uses Class.toString, so a String key shows as [class java.lang.String].
    sb.append(this.keyClass);
    sb.append("] does not fit expected key type: [");
    sb.append(this.expectedKeyType.getType().getValueClass());
    sb.append(']');
    return sb.toString();
  }
}
