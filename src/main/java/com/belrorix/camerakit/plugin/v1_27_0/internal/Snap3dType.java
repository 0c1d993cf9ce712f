/*
 * Singleton ApplicableContext built with the values SNAP_3D and 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Snap3dType extends ApplicableContext {
    public static final Snap3dType INSTANCE = new Snap3dType();

    public Snap3dType() {
        super("SNAP_3D", 0);
    }
}
