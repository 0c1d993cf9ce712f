/*
 * Scans Unsafe's declared fields and returns the first whose static value is an Unsafe instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;
import sun.misc.Unsafe;

/**
 * Finds the {@link Unsafe} instance by reading Unsafe's own static fields.
 */
public final class UnsafeAccessAction implements PrivilegedExceptionAction<Unsafe> {
    @Override
    public final Unsafe run() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            // Without this, reading a non-public field throws IllegalAccessException.
            field.setAccessible(true);
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return (Unsafe) value;
            }
        }
        // When no field holds one, it fails with an error instead of returning null.
        throw new NoSuchFieldError("the Unsafe");
    }
}
