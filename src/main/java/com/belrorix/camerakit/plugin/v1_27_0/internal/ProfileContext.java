/*
 * Single shared ApplicableContext created with the name "PROFILE" and flags 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProfileContext extends ApplicableContext {
    public static final ProfileContext INSTANCE = new ProfileContext();

    public ProfileContext() {
        super("PROFILE", 0);
    }
}
