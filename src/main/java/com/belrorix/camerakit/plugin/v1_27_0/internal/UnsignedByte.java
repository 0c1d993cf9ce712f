package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A boxed unsigned value (Kotlin's UByte): the bits are kept in a byte and read as unsigned.
 */
public final class UnsignedByte {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnsignedByte && ((UnsignedByte) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 0xFF);
    }
}
