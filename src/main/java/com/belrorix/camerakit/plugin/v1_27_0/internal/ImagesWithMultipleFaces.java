/*
 * A value type that pairs a lens id with a list of preset images and exposes them as the source
 * and items of AbstractLensSource2. Both are checked for null at construction. equals, hashCode
 * and toString are built from these two fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class ImagesWithMultipleFaces extends AbstractLensSource2 {

    public final NonBlankText lensId;
    public final List presetImages;

    public ImagesWithMultipleFaces(NonBlankText lensKey, List list) {
        super(0);
        Intrinsics2.checkNotNullParameter(lensKey, "lensId");
        Intrinsics2.checkNotNullParameter(list, "presetImages");
        this.lensId = lensKey;
        this.presetImages = list;
    }

    @Override
    public final NonBlankText getSource() {
        return this.lensId;
    }

    @Override
    public final List getItems() {
        return this.presetImages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagesWithMultipleFaces)) {
            return false;
        }
        ImagesWithMultipleFaces imagesWithMultipleFaces = (ImagesWithMultipleFaces) obj;
        if (!Intrinsics2.areEqual(this.lensId, imagesWithMultipleFaces.lensId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.presetImages, imagesWithMultipleFaces.presetImages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the lens id text's hash plus the list's hash; for example, a text
        // hash of 2 and a list hash of 5 give 67.
        return this.presetImages.hashCode() + ((this.lensId.text.hashCode() * 31) + 0);
    }

    @Override
    public final String toString() {
        return "ImagesWithMultipleFaces(lensId=" + this.lensId + ", presetImages=" + this.presetImages + ")";
    }
}
