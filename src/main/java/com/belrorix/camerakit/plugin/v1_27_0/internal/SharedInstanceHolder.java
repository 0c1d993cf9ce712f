/*
 * Holds one mutable static field of its own type, which starts out null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SharedInstanceHolder {

    public static SharedInstanceHolder instance;

}
