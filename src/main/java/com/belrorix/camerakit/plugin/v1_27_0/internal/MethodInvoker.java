/*
 * Looks up a public method by name and parameter types on each receiver's runtime class and
 * invokes it reflectively. findMethod resolves the method with Class.getMethod and rejects
 * non-public results or ones whose return type isn't assignable to the expected type. It returns
 * null when nothing matches or no name is set. invoke repeats the lookup on every call and turns a
 * missing method or an access failure into AssertionError. It rethrows every throwable unchecked,
 * including InvocationTargetException wrapping the target's own exception.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Method;

public final class MethodInvoker {
    public final String methodName;
    public final Class<?>[] parameterTypes;
    public final Class<?> returnType;

    public MethodInvoker(Class<?> returnType2, String methodName2, Class<?>... paramTypes) {
        this.returnType = returnType2;
        this.methodName = methodName2;
        this.parameterTypes = paramTypes;
    }

    public final Object invoke(Object receiver, Object... args) {
        try {
            Method method = findMethod(receiver.getClass());
            if (method != null) {
                try {
                    return method.invoke(receiver, args);
                } catch (IllegalAccessException e) {
                    AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
                    assertionError.initCause(e);
                    throw assertionError;
                }
            } else {
                throw new AssertionError("Method " + this.methodName + " not supported for object " + receiver);
            }
        } catch (Throwable e2) {
            // This also catches the AssertionErrors thrown above, which pass through unchanged.
            throw rethrow(e2);
        }
    }

    public final Method findMethod(Class<?> cls) {
        Method method;
        if (this.methodName != null) {
            try {
                method = cls.getMethod(this.methodName, this.parameterTypes);
                // only public methods are accepted
                if ((method.getModifiers() & 1) == 0) {
                    method = null;
                }
            } catch (NoSuchMethodException e) {
                method = null;
            }
            // A null returnType accepts any return type; an expected Object accepts a method
            // returning String.
            if (!(method == null || this.returnType == null || this.returnType.isAssignableFrom(method.getReturnType()))) {
                return null;
            }
        } else {
            method = null;
        }
        return method;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is inferred as an unchecked type at the call site, so checked exceptions escape
        // undeclared; no value is ever returned.
        throw (T) th;
    }
}
