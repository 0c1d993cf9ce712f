package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MediaPickerControl extends EmptyBase3 {
    public final MediaPickerType mode;

    public MediaPickerControl(MediaPickerType mode) {
        super(0);
        // mode must not be null, so hashCode never needs a null check.
        Preconditions5.checkNotNullParameter(mode, "mode");
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaPickerControl)) {
            return false;
        } else {
            MediaPickerControl control = (MediaPickerControl) other;
            // Equality compares mode by identity and ignores all else, in step with hashCode.
            return this.mode == control.mode;
        }
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaPicker(mode=" + this.mode + ')';
    }
}
