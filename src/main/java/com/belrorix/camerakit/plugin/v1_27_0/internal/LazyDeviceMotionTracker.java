/*
 * Returns a DeviceMotionTracker cached in a holder, creating it from the factory on the first call
 * when the holder is empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.DeviceMotionTracker;

public final class LazyDeviceMotionTracker extends FunctionBase implements Supplier2 {

  public final ValueHolder9 holder;
  public final DeviceMotionTrackerProvider factory;

  public LazyDeviceMotionTracker(ValueHolder9 holder,
      DeviceMotionTrackerProvider factory) {
    super(0);
    this.holder = holder;
    this.factory = factory;
  }

  @Override
  public final Object invoke() {
    DeviceMotionTracker deviceMotionTracker3;
    deviceMotionTracker3 = (DeviceMotionTracker) holder.value;
    if (deviceMotionTracker3 == null) {
      deviceMotionTracker3 = factory.get();
      // Writing back to the holder makes later calls return this same instance.
      this.holder.value = deviceMotionTracker3;
    }
    return deviceMotionTracker3;
  }
}
