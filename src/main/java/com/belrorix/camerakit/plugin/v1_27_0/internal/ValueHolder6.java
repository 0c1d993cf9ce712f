package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Mutable holder; value is read and written directly, with no synchronization.
 */
public final class ValueHolder6 {

  public Object value;

  public ValueHolder6() {
    // Reads IdentityMapWrapper.EMPTY without storing it; value starts out null.
    IdentityMapWrapper empty = IdentityMapWrapper.EMPTY;
  }
}
