package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Has no members and serves only as a type to implement.
 */
public interface Marker7 {
}
