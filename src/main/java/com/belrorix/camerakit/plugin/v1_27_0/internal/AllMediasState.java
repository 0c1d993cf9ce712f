/*
 * Lens source built from a lens id and its list of preset images. The id is exposed as the source
 * and the list as the items. Both must be non-null when the object is built.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class AllMediasState extends AbstractLensSource2 {

    public final NonBlankText lensId;

    public final List presetImages;

    public AllMediasState(NonBlankText lensId, List presetImages) {
        super(0);
        Preconditions5.checkNotNull(lensId, "lensId");
        Preconditions5.checkNotNull(presetImages, "presetImages");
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

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllMediasState)) {
            return false;
        }
        AllMediasState other = (AllMediasState) o;

        if (!Preconditions5.equal(lensId, other.lensId)) {
            return false;
        }
        if (!Preconditions5.equal(presetImages, other.presetImages)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the id through its text field, so ids with the same text hash alike. The list's
        // hash is then folded in with the 31 multiplier.
        int result = lensId.text.hashCode();
        result = 31 * result + presetImages.hashCode();
        return result;
    }

    public final String toString() {
        // The text form is labelled AllMedias rather than with the class name.
        return "AllMedias(lensId=" + lensId + ", presetImages=" + presetImages + ")";
    }
}
