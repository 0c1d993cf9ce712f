/*
 * Lazily computes a value once under a lock, using the EMPTY sentinel to mark a value not yet
 * computed. Reads after initialization go through the volatile field without locking.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class SynchronizedLazy2 implements ValueProvider, Serializable {
    public Supplier2 initializer;
    public volatile Object value;
    public final Object value$delegate;

    public SynchronizedLazy2(Supplier2 supplier2, Object obj) {
        this.initializer = supplier2;
        this.value = SingletonHolder2.EMPTY;
        // Falls back to locking on this instance when no lock object is given
        this.value$delegate = obj == null ? this : obj;
    }

    public final boolean isInitialized() {
        return this.value != SingletonHolder2.EMPTY;
    }

    @Override
    public final Object getValue() {
        Object obj;
        Object typedValue = this.value;
        if (typedValue != SingletonHolder2.EMPTY) {
            return typedValue;
        }
        // The value is read again under the lock, so only one thread runs the initializer, and the
        // initializer is dropped afterwards to release what it references. If it throws, value
        // stays EMPTY and the next call tries again.
        synchronized (this.value$delegate) {
            Object typedValue2 = this.value;
            if (typedValue2 == SingletonHolder2.EMPTY) {
                Supplier2 initializer = this.initializer;
                Preconditions5.checkNotNull(initializer);
                typedValue2 = initializer.invoke();
                this.value = typedValue2;
                this.initializer = null;
            }
            obj = typedValue2;
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Does not force initialization; it reports the pending state instead.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
