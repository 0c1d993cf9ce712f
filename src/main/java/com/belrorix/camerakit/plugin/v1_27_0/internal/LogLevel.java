/*
 * Five levels from ERROR to USER, with ordinals 0 to 4.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum LogLevel {
  ERROR,
  WARNING,
  INFO,
  DEBUG,
  USER;

  public static final EmptyHolder Companion = new EmptyHolder();
}
