/*
 * Marker interface extending ValueMapper4 without adding any methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Function1 extends ValueMapper4 {}
