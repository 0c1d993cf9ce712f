/*
 * Singleton whose shared INSTANCE is built with 0 and prints as Static.DeviceDependent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeviceDependent extends AbstractBaseTask3 {
  public static final DeviceDependent INSTANCE = new DeviceDependent();

  public DeviceDependent() {
    super(0);
  }

  @Override
  public final String toString() {
    return "Static.DeviceDependent";
  }
}
