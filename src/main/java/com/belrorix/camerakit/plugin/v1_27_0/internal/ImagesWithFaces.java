/*
 * Immutable value that pairs a lens id with its list of preset images, exposed through getSource
 * and getItems, with equality and hashing over both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class ImagesWithFaces extends AbstractLensSource2 {
    public final NonBlankText lensId;
    public final List presetImages;

    public ImagesWithFaces(NonBlankText key, List list) {
        super(0);
        Intrinsics2.i(key, "lensId");
        Intrinsics2.i(list, "presetImages");
        this.lensId = key;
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
        if (!(obj instanceof ImagesWithFaces)) {
            return false;
        }
        ImagesWithFaces imagesWithFaces = (ImagesWithFaces) obj;
        // Two instances are equal only when both the lensId values and the presetImages lists
        // compare equal.
        if (!Intrinsics2.e(this.lensId, imagesWithFaces.lensId) || !Intrinsics2.e(this.presetImages, imagesWithFaces.presetImages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of lensId's text plus the list hash; for example, a text
        // hash of 2 and a list hash of 5 give 67.
        int i = this.lensId.text.hashCode() * 31;
        return this.presetImages.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ImagesWithFaces(lensId=" + this.lensId + ", presetImages=" + this.presetImages + ')';
    }
}
