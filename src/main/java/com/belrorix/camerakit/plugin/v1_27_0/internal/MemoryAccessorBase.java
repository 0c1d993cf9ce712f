/*
 * Splits raw memory access through Unsafe: subclasses supply byte, boolean, float and double
 * access and say whether unaligned access is supported, while int, long and object access and
 * field offsets call Unsafe directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import sun.misc.Unsafe;

/**
 * Reads and writes fields and array slots at raw offsets through {@link Unsafe}.
 */
public abstract class MemoryAccessorBase {
    public final Unsafe unsafe;

    public MemoryAccessorBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean supportsUnalignedAccess();

    public abstract byte getByte(Object target, long offset);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    public final int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    /**
     * The value comes first and the target last here, unlike getInt and putLong; the call reorders
     * them into Unsafe's target, offset, value form.
     */
    public final void putInt(int value, long offset, Object target) {
        unsafe.putInt(target, offset, value);
    }

    public final long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public final Object getObject(Object target, long offset) {
        return unsafe.getObject(target, offset);
    }

    /**
     * Takes the offset before the target and then the value, unlike putLong.
     */
    public final void putObject(long offset, Object target, Object value) {
        unsafe.putObject(target, offset, value);
    }

    /**
     * The returned offset is what the target-and-offset accessors here expect for an instance of
     * the field's class.
     */
    public final long objectFieldOffset(java.lang.reflect.Field field) {
        return unsafe.objectFieldOffset(field);
    }
}
