package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Logger;

public abstract class ArrayUtil {
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
    Logger.getLogger(ArrayUtil.class.getName());
  }

  /**
   * True for null or zero-length strings; whitespace-only strings count as non-empty.
   */
  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }
}
