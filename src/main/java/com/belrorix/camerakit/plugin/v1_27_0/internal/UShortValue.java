package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A boxed unsigned value (Kotlin's UShort): the bits are kept in a short and read as unsigned.
 */
public final class UShortValue {
    public final short value;

    public UShortValue(short value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UShortValue && ((UShortValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 0xFFFF);
    }
}
