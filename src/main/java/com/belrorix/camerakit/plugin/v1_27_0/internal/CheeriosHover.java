/*
 * Final CameraException subclass with one shared INSTANCE, passing the fixed name "CHEERIOS_HOVER"
 * and 0 to the CameraException constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CheeriosHover extends CameraException {
    public static final CheeriosHover INSTANCE = new CheeriosHover();

    public CheeriosHover() {
        super("CHEERIOS_HOVER", 0);
    }
}
