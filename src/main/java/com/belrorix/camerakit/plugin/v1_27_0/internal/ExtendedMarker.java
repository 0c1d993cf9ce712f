package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds no members to Marker3 and is used only as a type.
 */
public interface ExtendedMarker extends Marker3 {}
