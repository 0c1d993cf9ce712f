package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds no members; a property reference is both a function (Marker3) and a callable
 * (EmptyMarker3).
 */
public interface ExtendedMarker extends Marker3, EmptyMarker3 {}
