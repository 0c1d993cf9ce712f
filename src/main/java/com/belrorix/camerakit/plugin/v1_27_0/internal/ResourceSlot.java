package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * One value per thread, made by the supplier on the thread's first use and kept in an
 * AtomicValueHolder so that it can be taken out and put back.
 */
public final class ResourceSlot {
    public final ThreadLocal holder;

    public ResourceSlot(final Function0 supplier) {
        this.holder = new ThreadLocal() {
            @Override
            protected Object initialValue() {
                return new AtomicValueHolder(supplier.invoke());
            }
        };
    }
}
