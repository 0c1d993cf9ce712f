/*
 * Wraps a short and compares and prints it as an unsigned 16-bit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnsignedShort implements Comparable {

    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo (Object other) {
        // Masking with 0xffff turns -1 into 65535, so it sorts after 1 rather than before it.
        return Integer.compare(this.value & 0xffff, ((UnsignedShort) other).value & 0xffff);
    }

    @Override
    public final boolean equals (Object other) {
        return other instanceof UnsignedShort && this.value == ((UnsignedShort) other).value;
    }

    @Override
    public final int hashCode () {
        // Uses the signed value, which still matches equals because both work on the raw short.
        return this.value;
    }

    @Override
    public final String toString () {
        // Prints the masked value, so a value of -1 shows as 65535.
        return String.valueOf(this.value & '\uffff');
    }
}
