/*
 * Each read goes through current, which fetches or creates the repository cache for the key and
 * takes its value, then casts that value to the requested type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reads the current value of a feature from the repository's per-feature caches; a feature not
 * seen before reads as its type's default value.
 */
public final class ValueReaderImpl implements ValueReader2 {
    public final CacheRepository repository;

    public ValueReaderImpl(CacheRepository repository) {
        this.repository = repository;
    }

    private Object current(LensFeature feature) {
        Preconditions5.checkNotNullParameter(feature, "key");
        return this.repository.getOrCreateCache(feature).getValue();
    }

    @Override
    public final String readString(LensFeature feature) {
        return (String) current(feature);
    }

    @Override
    public final boolean readBoolean(LensFeature feature) {
        // Unboxing means a null cached value throws NullPointerException here, and a value of
        // another type throws ClassCastException.
        return (Boolean) current(feature);
    }

    @Override
    public final long readLong(DynamicConfigurationKeyImpl key) {
        // Numeric reads cast to Number and convert, so a cached Integer read with readLong works,
        // and a Double read with readInt truncates, turning 2.9 into 2.
        return ((Number) current(key)).longValue();
    }

    @Override
    public final byte[] readBytes(DynamicConfigurationKeyImpl key) {
        return (byte[]) current(key);
    }

    @Override
    public final float readFloat(DynamicConfigurationKeyImpl key) {
        return ((Number) current(key)).floatValue();
    }

    @Override
    public final int readInt(DynamicConfigurationKeyImpl key) {
        return ((Number) current(key)).intValue();
    }
}
