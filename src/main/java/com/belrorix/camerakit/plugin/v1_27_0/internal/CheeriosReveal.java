/*
 * Shared CameraException value built with the name CHEERIOS_REVEAL and the number 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CheeriosReveal extends CameraException {
    public static final CheeriosReveal INSTANCE = new CheeriosReveal();

    public CheeriosReveal() {
        super("CHEERIOS_REVEAL", 0);
    }
}
