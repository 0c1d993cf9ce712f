/*
 * Instance allocator that creates a dependency by reflectively calling method on target with the
 * requested class as its one argument, once checkInstantiable accepts that class; reflection
 * exceptions propagate to the caller.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends InstanceAllocator {
    public final Method method;
    public final Object target;

    public ReflectiveInvoker(Object target, Method method) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final Object newInstance(Class dependencyType) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.checkInstantiable(dependencyType);
        return method.invoke(target, dependencyType);
    }
}
