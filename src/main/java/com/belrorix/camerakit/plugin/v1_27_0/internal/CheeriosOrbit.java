/*
 * Singleton CameraException with the name CHEERIOS_ORBIT and the value 0, shared through INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CheeriosOrbit extends CameraException {

    public static final CheeriosOrbit INSTANCE = new CheeriosOrbit();

    public CheeriosOrbit() {
        super("CHEERIOS_ORBIT", 0);
    }

}
