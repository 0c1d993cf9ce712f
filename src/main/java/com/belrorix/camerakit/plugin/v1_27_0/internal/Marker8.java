/*
 * Declares an empty interface with no methods to implement.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Marker8 {}
