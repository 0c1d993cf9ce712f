package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract and without members, so it cannot be instantiated directly.
 */
public abstract class BaseMarker {
}
