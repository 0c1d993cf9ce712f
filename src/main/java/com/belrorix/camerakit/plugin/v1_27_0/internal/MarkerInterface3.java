package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares a second interface with no members.
 */
public interface MarkerInterface3 {
}
