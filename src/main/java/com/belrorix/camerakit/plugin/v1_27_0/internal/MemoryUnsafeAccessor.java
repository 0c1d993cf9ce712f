/*
 * Implements memory access on sun.misc.Unsafe for a target that reports no support for unaligned
 * access. Byte and boolean reads and writes choose a byte-order helper based on
 * UnsafeMemory.IS_BIG_ENDIAN. Float and double values are stored as their int and long bit
 * patterns through the integer accessors.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import sun.misc.Unsafe;

public final class MemoryUnsafeAccessor extends MemoryAccessorBase {
    public MemoryUnsafeAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean supportsUnalignedAccess() {
        return false;
    }

    // Byte-sized access goes through the byte order specific helpers
    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(obj, j, b);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        // doubleToLongBits writes every NaN as the single canonical NaN pattern, and 1.0 is
        // written as 0x3FF0000000000000.
        putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // This putInt takes the value first and the object last, unlike putLong above.
        putInt(Float.floatToIntBits(f), j, obj);
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getBooleanBigEndian(obj, j);
        }
        return UnsafeMemory.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        byte b = (byte) (z ? 1 : 0);
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(obj, j, b);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final byte getByte(Object obj, long j) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getByteBigEndian(obj, j);
        }
        return UnsafeMemory.getByteLittleEndian(obj, j);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(getLong(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        // Reverses putFloat: the int bits 0x3F800000 read back as 1.0f.
        return Float.intBitsToFloat(getInt(obj, j));
    }
}
