/*
 * Holds one mutable static instance slot, null until code assigns it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
