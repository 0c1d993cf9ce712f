package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A public method that a platform class may or may not have, looked up and called by reflection.
 */
public final class OptionalMethod {
    public final Class returnType;
    public final String methodName;
    public final Class[] methodParams;

    public OptionalMethod(Class returnType, String methodName, Class... methodParams) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.methodParams = methodParams;
    }

    /** The public method of that name and parameters with a matching return type, or null. */
    public final Method getMethod(Class clazz) {
        if (methodName == null) {
            return null;
        }
        try {
            Method method = clazz.getMethod(methodName, methodParams);
            if ((method.getModifiers() & Modifier.PUBLIC) == 0
                    || returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Calls the method if the target has it; returns null otherwise. Runtime failures propagate. */
    public final Object invokeOptional(Object target, Object... args) {
        Method method = getMethod(target.getClass());
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    /** Calls the method; fails if the target does not have it. */
    public final Object invokeRequired(Object target, Object... args) {
        Method method = getMethod(target.getClass());
        if (method == null) {
            throw new AssertionError("Method " + methodName + " not supported for object " + target);
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new AssertionError("Unexpectedly could not call: " + method, e);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    private static RuntimeException unwrap(InvocationTargetException e) {
        Throwable cause = e.getTargetException();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RuntimeException("Unexpected exception", cause);
    }
}
