/*
 * ThreadLocal whose first get on each thread builds a SharedValueBox from owner.lensCore and
 * records it in owner.cache under that thread's id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PerThreadValue extends ThreadLocal {
    public final LensRegistry owner;

    public PerThreadValue(LensRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object initialValue() {
        SharedValueBox perThreadData = new SharedValueBox(owner.lensCore.invoke());
        owner.cache.put(Thread.currentThread().getId(), perThreadData);
        return perThreadData;
    }
}
