/*
 * Value pairing a lens id with its list of preset images. They are exposed as the source and items
 * of AbstractLensSource2, and equals compares both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class LensImages extends AbstractLensSource2 {
    public final NonBlankText lensId;
    public final List presetImages;

    public LensImages(NonBlankText lensKey, List list) {
        super(0);
        // Both arguments are required; a null for either is rejected before any field is set.
        Intrinsics2.checkNotNullParameter(lensKey, "lensId");
        Intrinsics2.checkNotNullParameter(list, "presetImages");
        this.lensId = lensKey;
        this.presetImages = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensImages)) {
            return false;
        }
        LensImages lensImages = (LensImages) obj;
        if (!Intrinsics2.areEqual(this.lensId, lensImages.lensId)) {
            return false;
        }
        return Intrinsics2.areEqual(this.presetImages, lensImages.presetImages);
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
    public final int hashCode() {
        // The lensId text hash times 31 plus the list hash; for example, text hash 2 and list hash
        // 5 give 67.
        return this.presetImages.hashCode() + (this.lensId.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label is Images, not the class name.
        return "Images(lensId=" + this.lensId + ", presetImages=" + this.presetImages + ')';
    }
}
