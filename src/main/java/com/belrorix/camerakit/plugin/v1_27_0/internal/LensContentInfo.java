/*
 * Immutable value holding a lens content's size, update timestamp and resource format. Its equals,
 * hashCode and toString all cover those three fields, so two instances with matching fields are
 * interchangeable as map keys. The constructor rejects a null format.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensContentInfo {
    public static final LensContentInfo EMPTY;

    static {
        // The shared EMPTY instance uses size 0, timestamp -1 and DirectoryMode.INSTANCE as its
        // format.
        EMPTY = new LensContentInfo(0L, -1L, DirectoryMode.INSTANCE);
    }

    public final long size;
    public final long updatedAtTimestamp;
    public final NamedValue resourceFormat;

    public LensContentInfo(long size, long updatedAtTimestamp, NamedValue resourceFormat) {
        Preconditions5.checkNotNullParameter(resourceFormat, "resourceFormat");
        this.size = size;
        this.updatedAtTimestamp = updatedAtTimestamp;
        this.resourceFormat = resourceFormat;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public final String toString() {
        return "LensContentInfo(size=" + this.size + ", updatedAtTimestamp=" + this.updatedAtTimestamp
                + ", resourceFormat=" + this.resourceFormat + ')';
    }

    @Override
    public final int hashCode() {
        // Starts from the size hash times 31, folds in the timestamp through HashCodes.addLong,
        // and adds the format hash last without a further multiplier, so equal instances always
        // hash equally.
        int result = Long.hashCode(this.size) * 31;
        result = HashCodes.addLong(this.updatedAtTimestamp, result, 31);
        return this.resourceFormat.hashCode() + result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LensContentInfo)) {
            return false;
        }
        LensContentInfo lensContentInfo = (LensContentInfo) object;
        if (this.size != lensContentInfo.size) {
            return false;
        }
        if (this.updatedAtTimestamp != lensContentInfo.updatedAtTimestamp) {
            return false;
        }
        if (!Preconditions5.areEqual(this.resourceFormat, lensContentInfo.resourceFormat)) {
            return false;
        }
        return true;
    }
}
