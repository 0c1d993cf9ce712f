package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marker interface with no members; implementing it adds no behavior.
 */
public interface Marker12 {
}
