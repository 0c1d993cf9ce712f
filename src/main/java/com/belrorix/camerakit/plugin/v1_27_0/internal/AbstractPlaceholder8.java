/*
 * Declares an empty abstract class; only concrete subclasses can be instantiated.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractPlaceholder8 {}
