/*
 * Holds an original frame's uri, height, width and rotation in final fields. Equality and text are
 * built from exactly those four fields, and the hash also draws on all four.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class OriginalFrame extends BaseFrame {
    public final AbstractIntBaseAlt uri;
    public final int height;
    public final int width;
    public final ImageRotation rotation;

    public OriginalFrame(AbstractIntBaseAlt uri, int height, int width, ImageRotation rotation) {
        // BaseFrame receives 0; uri and rotation must be non-null, while height and width are
        // stored without checks.
        super(0);
        Preconditions5.checkNotNullParameter(uri, "uri");
        Preconditions5.checkNotNullParameter(rotation, "rotation");
        this.uri = uri;
        this.height = height;
        this.width = width;
        this.rotation = rotation;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ImageRotation getRotation() {
        return this.rotation;
    }

    @Override
    public final AbstractIntBaseAlt getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OriginalFrame)) {
            return false;
        } else {
            OriginalFrame other = (OriginalFrame) o;
            if (!Preconditions5.areEqual(this.uri, other.uri)) {
                return false;
            } else if (this.height != other.height) {
                return false;
            } else if (this.width != other.width) {
                return false;
            } else {
                // Rotation is compared by reference rather than with equals.
                return this.rotation == other.rotation;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from uri, folds in height then width through HashUtils.a with multiplier
        // 31, and adds rotation's hash last.
        int result = this.uri.hashCode();
        result = HashUtils.a(this.height, result * 31, 31);
        result = HashUtils.a(this.width, result, 31);
        return result + this.rotation.hashCode();
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, for example Original(uri=u, height=720, width=1280,
        // rotation=r).
        return "Original(uri=" + this.uri + ", height=" + this.height + ", width=" + this.width + ", rotation=" + this.rotation + ")";
    }
}
