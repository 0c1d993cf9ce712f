/*
 * Value wrapper around a non-null MediaFilter mode, printed as MediaPicker(mode=...); the super
 * argument and the mode check run before the field is set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MediaPickerControl extends EmptyBase3 {
    public final MediaFilter mediaFilter;

    public MediaPickerControl(MediaFilter mode) {
        super(0);
        Preconditions5.checkNotNullParameter(mode, "mode");
        this.mediaFilter = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaPickerControl)) {
            return false;
        } else {
            MediaPickerControl control = (MediaPickerControl) other;
            // Filters are compared by reference, and hashCode uses the same filter, so equal
            // controls always hash alike.
            return this.mediaFilter == control.mediaFilter;
        }
    }

    @Override
    public final int hashCode() {
        return this.mediaFilter.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaPicker(mode=" + this.mediaFilter + ')';
    }
}
