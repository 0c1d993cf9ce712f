/*
 * Declares an empty abstract class with no fields, methods or supertype of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractMarker13 {}
