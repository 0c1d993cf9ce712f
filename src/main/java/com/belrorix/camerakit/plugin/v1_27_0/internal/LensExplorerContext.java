/*
 * A singleton context named by PREVIEW and PREVIEW_LENS_EXPLORER with flags 0. Its toString
 * returns the dotted form Preview.LensExplorer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Lens preview opened from the lens explorer.
 */
public final class LensExplorerContext extends ApplicableContext {
    public static final LensExplorerContext INSTANCE = new LensExplorerContext();

    public LensExplorerContext() {
        super(java.util.Arrays.asList("PREVIEW", "PREVIEW_LENS_EXPLORER"), 0);
    }

    @Override
    public final String toString() {
        return "Preview.LensExplorer";
    }
}
