/*
 * ItemFilter whose contains releases the Poolable and returns true, and whose indexOf resets it
 * and returns 5.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PoolObjectCallbacks implements ItemFilter {
    public PoolObjectCallbacks() {
        super();
    }

    @Override
    public final boolean contains(Object t) {
        ((Poolable) t).release();
        return true;
    }

    @Override
    public final int indexOf(Object p) {
        ((Poolable) p).reset();
        return 5;
    }
}
