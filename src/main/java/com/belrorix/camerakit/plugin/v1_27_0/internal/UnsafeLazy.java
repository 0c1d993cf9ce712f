/*
 * Computes its value on the first getValue call and caches it. SingletonHolder2.EMPTY marks the
 * not-yet-computed state, so a null result still counts as computed. The initializer is dropped
 * after it runs. No locking is used, so concurrent first calls can each run it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class UnsafeLazy implements ValueProvider, Serializable {
    public Supplier2 initializer;
    public Object value;

    public UnsafeLazy(Supplier2 initializer) {
        this.initializer = initializer;
        this.value = SingletonHolder2.EMPTY;
    }

    @Override
    public final Object getValue() {
        if (this.value == SingletonHolder2.EMPTY) {
            Supplier2 initializer = this.initializer;
            Preconditions5.checkNotNull(initializer);
            this.value = initializer.get();
            this.initializer = null;
        }

        return this.value;
    }

    @Override
    public final String toString() {
        // toString checks the marker first, so it never triggers initialization.
        return this.value != SingletonHolder2.EMPTY ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
