/*
 * Singleton LazyValue that answers every read as absence: get throws, the null-tolerant reads give
 * null or the caller's default, and transforming returns the same instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The value that holds nothing: never resolved, and transforming it gives itself again.
 */
public final class AbsentLazyValue extends LazyValue<Object> {
    public static final AbsentLazyValue INSTANCE = new AbsentLazyValue();

    private AbsentLazyValue() {
    }

    @Override
    public final LazyValue withContext(Transformer transformer) {
        return this;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("get() cannot be called on an absent value");
    }

    @Override
    public final Object getOrDefault(Object defaultValue) {
        // A null default is refused, so callers wanting null must use getOrNull instead.
        if (defaultValue == null) {
            throw new NullPointerException("use getOrNull() instead of getOrDefault(null)");
        }
        return defaultValue;
    }

    @Override
    public final boolean isResolved() {
        return false;
    }

    @Override
    public final Object getOrNull() {
        return null;
    }

    @Override
    public final String toString() {
        return "LazyValue.absent()";
    }

    /**
     * Deserialization returns INSTANCE, so only one absent value exists and identity comparisons
     * hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
