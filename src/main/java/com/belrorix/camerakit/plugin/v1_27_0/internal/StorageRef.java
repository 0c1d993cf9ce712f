package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.location.Location;

/**
 * The lens core's location part (ComponentAccessor.getStorageRef): the location requests its lenses
 * make, StartUpdating or SingletonSink.INSTANCE to stop, and the locations handed to the core.
 */
public interface StorageRef {
    Observable2 observe();

    void provide(Location location);
}
