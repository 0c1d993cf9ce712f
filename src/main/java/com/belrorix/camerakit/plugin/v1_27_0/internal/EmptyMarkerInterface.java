/*
 * A public interface that declares no methods or constants.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface EmptyMarkerInterface {}
