/*
 * The single shared visible state of the loading overlay, printed as "Visible".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LoadingOverlayVisible extends LoadingOverlayModel {
    public static final LoadingOverlayVisible INSTANCE = new LoadingOverlayVisible();

    private LoadingOverlayVisible() {
    }

    @Override
    public String toString() {
        return "Visible";
    }
}
