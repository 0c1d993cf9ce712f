package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members and extends only Object.
 */
public abstract class BaseMarker3 {
}
