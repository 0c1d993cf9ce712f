package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Whether the lens loading overlay is shown: LoadingOverlayVisible or LoadingOverlayHidden.
 */
public abstract class LoadingOverlayModel {
}
