/*
 * Final CameraException subtype built with a fixed label and 0; INSTANCE holds one shared
 * instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CheeriosFollowKind extends CameraException {
    public static final CheeriosFollowKind INSTANCE = new CheeriosFollowKind();

    public CheeriosFollowKind() {
        super("CHEERIOS_FOLLOW", 0);
    }
}
