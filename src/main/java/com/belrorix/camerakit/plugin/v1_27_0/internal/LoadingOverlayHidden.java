/*
 * The single shared hidden state of the loading overlay, printed as "Hidden".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LoadingOverlayHidden extends LoadingOverlayModel {
    public static final LoadingOverlayHidden INSTANCE = new LoadingOverlayHidden();

    private LoadingOverlayHidden() {
    }

    @Override
    public String toString() {
        return "Hidden";
    }
}
