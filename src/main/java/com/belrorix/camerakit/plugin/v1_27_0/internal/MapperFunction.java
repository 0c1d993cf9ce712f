/*
 * Marker interface extending Function12 without adding any methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface MapperFunction extends Function12 {
}
