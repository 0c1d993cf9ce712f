/*
 * Singleton LensGroup, built once in the static block, that passes three group names and 0 to
 * LensGroup and prints as Preview.Face.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PreviewFaceGroup extends LensGroup {
    public static final PreviewFaceGroup INSTANCE;

    static {
        PreviewFaceGroup previewFaceGroup = new PreviewFaceGroup();
        INSTANCE = previewFaceGroup;
    }

    public PreviewFaceGroup() {
        super(ArrayCollections.listOf(new String[]{"PREVIEW", "PREVIEW_FACE", "POST_CAPTURE_LENS_DEFAULT_GROUP"}), 0);
    }

    @Override
    public final String toString() {
        return "Preview.Face";
    }
}
