package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members, so implementing it adds no methods to a class.
 */
public interface MarkerInterface6 {

}
