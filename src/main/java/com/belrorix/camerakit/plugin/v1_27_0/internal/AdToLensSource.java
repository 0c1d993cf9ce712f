/*
 * Provides one shared ApplicableContext instance, built from the string AD_TO_LENS and the number
 * 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AdToLensSource extends ApplicableContext {

    public static final AdToLensSource INSTANCE = new AdToLensSource();

    public AdToLensSource() {
        super("AD_TO_LENS", 0);
    }
}
