/*
 * Immutable event describing a display by tag, physical size, resolution, density, rotation and
 * timestamp; the timestamp is also handed to the AbstractEventBase constructor. Equality compares
 * every field, the float size through Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 * hashCode mixes the same fields in the same order with a multiplier of 31, which keeps it
 * consistent with equals.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisplayInfo extends AbstractEventBase {

    public final String tag;
    public final float sizeInches;
    public final Size resolution;
    public final int densityDpi;
    public final int rotationDegrees;
    /**
     * Kept as a field here even though the superclass also receives it; getTimestamp, equals and
     * hashCode all read this copy.
     */
    public final long timestamp;

    public DisplayInfo(String tag, float sizeInches, Size resolution,
                                   int densityDpi, int rotationDegrees, long timestamp) {
        super(timestamp);
        this.tag = tag;
        this.sizeInches = sizeInches;
        this.resolution = resolution;
        this.densityDpi = densityDpi;
        this.rotationDegrees = rotationDegrees;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DisplayInfo)) return false;
            DisplayInfo that = (DisplayInfo) other;
            if (!Preconditions5.areEqual(this.tag, that.tag)) return false;
            if (Float.compare(this.sizeInches, that.sizeInches) != 0) return false;
            if (!Preconditions5.areEqual(this.resolution, that.resolution)) return false;
            if (this.densityDpi != that.densityDpi) return false;
            if (this.rotationDegrees != that.rotationDegrees) return false;
            if (this.timestamp != that.timestamp) return false;
        }

        return true;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int hashCode() {
        // The running total is scaled by 31 between fields, and 31 is passed to the helpers as
        // their multiplier argument.
        int result = this.tag.hashCode() * 31;
        result = HashUtil2.combineHash(this.sizeInches, result, 31);
        result = (this.resolution.hashCode() + result) * 31;
        result = HashUtils.combineIntHash(this.densityDpi, result, 31);
        result = HashUtils.combineIntHash(this.rotationDegrees, result, 31);
        // Long.hashCode folds the 64-bit timestamp into an int by XORing its high and low halves,
        // and the result is added last with no further multiply.
        return Long.hashCode(this.timestamp) + result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder().append("DisplayInfo(tag=").append(this.tag).append(", sizeInches=").append(this.sizeInches).append(", resolution=").append(this.resolution).append(", densityDpi=").append(this.densityDpi).append(", rotationDegrees=").append(this.rotationDegrees).append(", timestamp=");
        return MessageFormatter.appendToString(builder, this.timestamp, ')');
    }
}
