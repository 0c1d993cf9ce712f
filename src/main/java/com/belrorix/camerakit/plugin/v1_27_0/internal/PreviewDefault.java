/*
 * Shared preview variant that covers the PREVIEW and PREVIEW_NO_FACE names and prints as
 * Preview.Default.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PreviewDefault extends PreviewBase {
    public static final PreviewDefault INSTANCE = new PreviewDefault();
    public PreviewDefault() {
        super(ArrayCollections.listOf(new String[]{"PREVIEW", "PREVIEW_NO_FACE"}), 0);
    }

    @Override
    public String toString() {
        return "Preview.Default";
    }
}
