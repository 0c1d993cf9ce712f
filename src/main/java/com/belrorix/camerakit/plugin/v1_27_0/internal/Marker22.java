/*
 * An empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Marker22 {}
