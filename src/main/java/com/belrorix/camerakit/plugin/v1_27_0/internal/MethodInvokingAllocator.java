/*
 * Creates instances by reflectively invoking a stored method with the class and Object.class as
 * arguments, after checking that the class can be instantiated.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvokingAllocator extends InstanceAllocator {
    public final Method a;

    public MethodInvokingAllocator(Method method) {
        this.a = method;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.InstanceAllocator
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.checkInstantiable(cls);
        // A null target requires the stored method to be static.
        return this.a.invoke(null, cls, Object.class);
    }
}
