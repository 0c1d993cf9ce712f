/*
 * Enum of three constants with no fields or methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum LazyMode {

  SYNCHRONIZED,

  PUBLICATION,

  NONE;
}
