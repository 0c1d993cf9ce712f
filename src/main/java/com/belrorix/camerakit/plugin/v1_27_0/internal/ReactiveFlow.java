/*
 * Marker interface extending Marker3, with no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ReactiveFlow extends Marker3 {}
