/*
 * Routes equals, hashCode and toString through a CacheValue that is built lazily. On the first
 * need, createCachedValue builds the value and stores it in cachedValue, and later calls reuse it.
 * The code casts this, and the other object in equals, to MultiValuePutter and MapBackedAccessor,
 * so any subclass that is not both throws ClassCastException. The three fields are transient, so
 * they are not serialized, and after deserialization the cache is rebuilt on demand.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class LazyAccessor implements MarkerInterface4 {
    public transient CacheValue cachedValue;
    public transient SerializedValue listener;
    public transient KeySetView typeDescriptor;

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            // Any MarkerInterface4 counts as a candidate, so the cast below also applies to the
            // other object.
            if (other instanceof MarkerInterface4) {
                LazyAccessor self = (MultiValuePutter) this;
                CacheValue ownValue = self.cachedValue;
                if (ownValue == null) {
                    // The other object's cache is filled too, so equals may build values on both
                    // sides.
                    ownValue = ((MapBackedAccessor) self).createCachedValue();
                    self.cachedValue = ownValue;
                }

                LazyAccessor that = (MultiValuePutter) other;
                CacheValue otherValue = that.cachedValue;
                if (otherValue == null) {
                    otherValue = ((MapBackedAccessor) that).createCachedValue();
                    that.cachedValue = otherValue;
                }

                // Equality compares the CacheValue objects themselves, while hashCode and toString
                // use their delegate.
                return ownValue.equals(otherValue);
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        LazyAccessor self = (MultiValuePutter) this;
        CacheValue value = self.cachedValue;
        if (value == null) {
            value = ((MapBackedAccessor) self).createCachedValue();
            self.cachedValue = value;
        }

        return value.delegate.hashCode();
    }

    @Override
    public final String toString() {
        LazyAccessor self = (MultiValuePutter) this;
        CacheValue value = self.cachedValue;
        if (value == null) {
            value = ((MapBackedAccessor) self).createCachedValue();
            self.cachedValue = value;
        }

        return value.delegate.toString();
    }
}
