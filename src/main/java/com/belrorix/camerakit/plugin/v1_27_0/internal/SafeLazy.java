/*
 * Computes a value once using double-checked locking. A volatile field starts at a sentinel, and
 * reads skip the lock once it has been replaced. The first thread to take the lock runs the
 * initializer and then drops it. The lock is the holder itself when none is given.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements ValueHolder10, Serializable {

    public final Object lock;
    public Function0 initializer;
    public volatile Object value;

    public SafeLazy(Function0 initializer, Object lock) {
        Preconditions3.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = EmptyHolder2.INSTANCE;
        this.lock = lock == null ? this : lock;
    }

    public boolean isInitialized() {
        return value != EmptyHolder2.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object current = value;
        // Fast path: once the value is set, a single volatile read returns it without locking.
        if (current != EmptyHolder2.INSTANCE) {
            return current;
        }

        synchronized (lock) {
            Object latest = value;
            // Checked again under the lock, because another thread may have initialized the value
            // between the first read and acquiring the lock.
            if (latest == EmptyHolder2.INSTANCE) {
                Function0 initializer = this.initializer;
                Preconditions3.checkNotNull(initializer);
                Object created = initializer.invoke();
                value = created;
                // Drops the initializer, and whatever it references, once the value exists. If the
                // initializer throws, value stays the sentinel and the next call tries again.
                this.initializer = null;
                return created;
            } else {
                return latest;
            }
        }
    }

    @Override
    public String toString() {
        // Checks isInitialized first, so printing never triggers initialization.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public SafeLazy(Function0 initializer, Object lock, int mask, ConstructorMarker marker) {
        // Bit 2 of mask means the lock argument was omitted, so null is passed and the holder
        // locks on itself; for example, mask 2 ignores lock and mask 0 keeps it.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }
}
