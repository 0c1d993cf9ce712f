/*
 * Computes a value on the first get and returns the cached value afterward, reading the volatile
 * field without a lock and locking only while it is still uninitialized.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SynchronizedLazy implements ValueProvider3 {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile ValueProvider3 initializer;

    public SynchronizedLazy(ValueProvider3 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object valueObj = this.value;
        if (valueObj == UNINITIALIZED) {
            synchronized (this) {
                valueObj = this.value;
                if (valueObj == UNINITIALIZED) {
                    // If the initializer throws, value stays UNINITIALIZED and the next get tries
                    // again.
                    valueObj = this.initializer.get();
                    Object currentValue = this.value;
                    // The lock is reentrant, so the initializer may call get on this same object;
                    // if that nested call stored a different result, the conflict is reported
                    // rather than overwritten.
                    if (currentValue != UNINITIALIZED && currentValue != valueObj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentValue + " & " + valueObj + ". This is likely due to a circular dependency.");
                    }
                    this.value = valueObj;
                    // Dropping the initializer after success lets it be garbage collected and
                    // shows that it will not run again.
                    this.initializer = null;
                }
            }
        }
        return valueObj;
    }
}
