/*
 * Implements Feature without adding any members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpFeatureImpl implements Feature {
}
