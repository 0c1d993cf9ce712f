/*
 * Shared INSTANCE of ApplicableContext, named "SPECTACLES_MAGIC_MOMENT" and constructed with 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SpectaclesMagicMoment extends ApplicableContext {
    public static final SpectaclesMagicMoment INSTANCE = new SpectaclesMagicMoment();

    public SpectaclesMagicMoment() {
        super("SPECTACLES_MAGIC_MOMENT", 0);
    }
}
