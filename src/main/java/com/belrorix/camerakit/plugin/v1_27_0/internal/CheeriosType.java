/*
 * Singleton CameraException subtype that passes the name CHEERIOS and 0 to its superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CheeriosType extends CameraException {
    public static final CheeriosType INSTANCE = new CheeriosType();

    public CheeriosType() {
        super("CHEERIOS", 0);
    }
}
