/*
 * Empty marker interface that declares no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Marker28 {}
