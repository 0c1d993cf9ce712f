/*
 * Holds a non-null value that is already there: every accessor returns it, isResolved is always
 * true, and withContext builds a new instance from the transformed value and leaves this one
 * unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The value that holds something; AbsentLazyValue stands for holding nothing.
 */
public final class PresentLazyValue extends LazyValue<Object> {
    public final Object value;

    public PresentLazyValue(Object value) {
        Preconditions5.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final LazyValue withContext(Transformer transformer) {
        return new PresentLazyValue(transformer.transform(value));
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final Object getOrDefault(Object defaultValue) {
        // The default is ignored because a value is always present.
        return value;
    }

    @Override
    public final boolean isResolved() {
        return true;
    }

    @Override
    public final Object getOrNull() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PresentLazyValue && value.equals(((PresentLazyValue) other).value);
    }

    @Override
    public final int hashCode() {
        // Offsets the value's hash by a fixed constant, so equal values still give equal hashes,
        // as equals requires.
        return value.hashCode() + 0x598df91c;
    }

    @Override
    public final String toString() {
        return "LazyValue.of(" + value + ")";
    }
}
