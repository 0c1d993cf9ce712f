package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads the current value of a key at once: the value its source gives on subscribe, or the key's
 * default when it gives none then.
 */
public final class ReaderReadOperation implements ValueReader2 {
    public final TypedValueSource source;

    public ReaderReadOperation(TypedValueSource source) {
        this.source = source;
    }

    private static Object first(Observable2 values, LensFeature key) {
        AtomicReference result = new AtomicReference(key.getType().getKey());
        AtomicReference failure = new AtomicReference();
        // Only a value the source gives during subscribe counts; nothing later is waited for.
        values.first().subscribe(result::set, failure::set).dispose();
        if (failure.get() != null) {
            throw ExceptionHelper.toRuntime((Throwable) failure.get());
        }
        return result.get();
    }

    @Override
    public final String readString(LensFeature feature) {
        return (String) first(this.source.getString(feature), feature);
    }

    @Override
    public final boolean readBoolean(LensFeature feature) {
        return (Boolean) first(this.source.getBoolean(feature), feature);
    }

    @Override
    public final long readLong(DynamicConfigurationKeyImpl key) {
        return ((Number) first(this.source.getLong(key), key)).longValue();
    }

    @Override
    public final byte[] readBytes(DynamicConfigurationKeyImpl key) {
        return (byte[]) first(this.source.getByteArray(key), key);
    }

    @Override
    public final float readFloat(DynamicConfigurationKeyImpl key) {
        return ((Number) first(this.source.getFloat(key), key)).floatValue();
    }

    @Override
    public final int readInt(DynamicConfigurationKeyImpl key) {
        return ((Number) first(this.source.getInteger(key), key)).intValue();
    }
}
