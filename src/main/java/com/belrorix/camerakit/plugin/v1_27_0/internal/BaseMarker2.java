package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract class that declares no members.
 */
public abstract class BaseMarker2 {
}
