/*
 * Value object pairing a lens id with a list of preset images, both checked non-null at
 * construction and returned as source and items.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class PresetVideos extends AbstractLensSource2 {

    public final NonBlankText lensId;
    public final List presetImages;

    public PresetVideos(NonBlankText lensId, List presetImages) {
        super(0);
        Checks.checkNotNullParameter(lensId, "lensId");
        Checks.checkNotNullParameter(presetImages, "presetImages");
        this.lensId = lensId;
        this.presetImages = presetImages;
    }

    @Override
    public final NonBlankText getSource() {
        return lensId;
    }

    @Override
    public final List getItems() {
        return presetImages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PresetVideos)) {
            return false;
        }
        PresetVideos other = (PresetVideos) o;
        if (!Checks.areEqual(lensId, other.lensId)) {
            return false;
        }
        // Both the id and the list take part in equality, the same fields that hashCode combines.
        if (!Checks.areEqual(presetImages, other.presetImages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of the id text plus the list hash, so it depends on the
        // list contents and their order.
        int result = lensId.text.hashCode() * 31;
        return presetImages.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Videos(lensId=" + lensId + ", presetImages=" + presetImages + ")";
    }

}
