/*
 * A shared singleton context built with the names "PREVIEW" and "PREVIEW_BUNDLED" that prints as
 * "Preview.Bundled".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PreviewBundled extends ApplicableContext {

    public static final PreviewBundled INSTANCE = new PreviewBundled();

    public PreviewBundled() {
        super(ArrayCollections.listOf(new String[]{"PREVIEW", "PREVIEW_BUNDLED"}), 0);
    }


    @Override
    public String toString() {
        return "Preview.Bundled";
    }
}
