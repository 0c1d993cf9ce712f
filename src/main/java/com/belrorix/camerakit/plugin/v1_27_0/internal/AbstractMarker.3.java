package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Empty abstract base type with no members.
 */
public abstract class AbstractMarker {
}
