/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractMarkerZero {}
