/*
 * Adds a suppressed throwable to a cause through a reflectively held addSuppressed method. When
 * that Method reference is null nothing happens, and reflection failures propagate as checked
 * exceptions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ThrowableSuppressor2 {
    public void addSuppressedException(Throwable cause, Throwable suppressed) throws IllegalAccessException, InvocationTargetException {
        Preconditions5.checkNotNullParameter(cause, "cause");
        Method method = SuppressedMethodHolder.addSuppressed;
        if (method != null) {
            method.invoke(cause, new Object[]{suppressed});
        }
    }
}
