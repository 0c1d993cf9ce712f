/*
 * Three constants, public, private and dev, plus a static Companion holder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum Visibility {
  PUBLIC,
  PRIVATE,
  DEV;

  public static final EmptyHolder4 Companion = new EmptyHolder4();
}
