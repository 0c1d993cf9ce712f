package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens core event stream, read as its current events.
 */
public interface PermissionsRef {
    Observable2 current();
}
