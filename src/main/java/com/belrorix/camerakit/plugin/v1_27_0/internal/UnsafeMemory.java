/*
 * Looks up Unsafe once at class load and derives from it a memory accessor plus flags for the
 * operation groups the runtime's Unsafe offers. The byte helpers read or write one byte through
 * whole-int access, picking the byte by native byte order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import sun.misc.Unsafe;

/**
 * Access to {@link Unsafe} when the runtime has it; the accessor is null otherwise.
 */
public final class UnsafeMemory {
    /**
     * The static fields below depend on this one, so it must stay first.
     */
    public static final Unsafe UNSAFE = findUnsafe();
    public static final MemoryAccessorBase MEMORY_ACCESSOR = UNSAFE == null ? null : new MemoryUnsafeAccessor(UNSAFE);
    /**
     * hasMethod is reached only when the accessor exists, so UNSAFE is not null there.
     */
    public static final boolean hasArrayOperations = MEMORY_ACCESSOR != null && hasMethod("arrayBaseOffset", Class.class);
    public static final boolean hasByteBufferOperations = MEMORY_ACCESSOR != null && hasMethod("getLong", Object.class, long.class);
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private UnsafeMemory() {
    }

    private static Unsafe findUnsafe() {
        try {
            return AccessController.doPrivileged((PrivilegedExceptionAction<Unsafe>) () -> {
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (Unsafe.class.isInstance(value)) {
                        return (Unsafe) value;
                    }
                }
                // Unlike UnsafeAccessAction, a missing instance gives null rather than an error,
                // and so does any failure.
                return null;
            });
        } catch (Throwable e) {
            return null;
        }
    }

    private static boolean hasMethod(String name, Class<?>... parameterTypes) {
        try {
            UNSAFE.getClass().getMethod(name, parameterTypes);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    // Byte access on platforms whose Unsafe only reads whole ints: the byte is picked out of the
    // aligned int that holds it.
    public static byte getByteBigEndian(Object target, long offset) {
        // Offset 5 reads the int at 4; in big-endian order byte 5 sits at bits 16 to 23, and (~5 &
        // 3) << 3 = 16.
        return (byte) (MEMORY_ACCESSOR.getInt(target, offset & ~3L) >>> (int) (((~offset) & 3) << 3));
    }

    public static byte getByteLittleEndian(Object target, long offset) {
        // Offset 5 reads the int at 4 and shifts by (5 & 3) << 3 = 8, because in little-endian
        // order byte 5 sits at bits 8 to 15.
        return (byte) (MEMORY_ACCESSOR.getInt(target, offset & ~3L) >>> (int) ((offset & 3) << 3));
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        long intOffset = offset & ~3L;
        int output = MEMORY_ACCESSOR.getInt(target, intOffset);
        int shift = ((~(int) offset) & 3) << 3;
        // Clears the target byte's eight bits, then ORs in the value masked to 8 bits, so a
        // negative byte cannot set the other bits.
        output = (output & ~(0xFF << shift)) | ((0xFF & value) << shift);
        MEMORY_ACCESSOR.putInt(output, intOffset, target);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        long intOffset = offset & ~3L;
        int output = MEMORY_ACCESSOR.getInt(target, intOffset);
        int shift = (((int) offset) & 3) << 3;
        output = (output & ~(0xFF << shift)) | ((0xFF & value) << shift);
        MEMORY_ACCESSOR.putInt(output, intOffset, target);
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        // Any nonzero byte reads as true.
        return getByteBigEndian(target, offset) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByteLittleEndian(target, offset) != 0;
    }
}
