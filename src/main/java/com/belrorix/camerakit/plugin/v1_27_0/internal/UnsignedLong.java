package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A boxed unsigned value (Kotlin's ULong): the bits are kept in a long and read as unsigned.
 */
public final class UnsignedLong {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnsignedLong && ((UnsignedLong) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return Long.toUnsignedString(value);
    }
}
