/*
 * Singleton ApplicableContext created with the name SPECTACLES_RT and the value 0, shared through
 * INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SpectaclesRealtime extends ApplicableContext {
    public static final SpectaclesRealtime INSTANCE = new SpectaclesRealtime();

    public SpectaclesRealtime() {
        super("SPECTACLES_RT", 0);
    }
}
