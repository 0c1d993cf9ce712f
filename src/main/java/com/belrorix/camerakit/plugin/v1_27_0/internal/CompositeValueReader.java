/*
 * Reads typed configuration values from an ordered list of readers. Each typed read method passes
 * a lambda to the shared read helper, which asks the readers in turn and returns the first value
 * not equal to the key's default.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * Reads a key from the composite's repositories in order. A repository without the key reads as
 * the key's default value, so the first value that differs from the default wins; when none
 * differs the default is returned.
 */
public final class CompositeValueReader implements ValueReader2 {
    public final CompositeConfigRepository owner;
    public final List readers;

    public CompositeValueReader(CompositeConfigRepository owner, List readers) {
        this.owner = owner;
        this.readers = readers;
    }

    private Object read(LensFeature key, Function<ValueReader2, Object> reading) {
        // The default comes from the key's type and is what every reader is compared against.
        Object defaultValue = key.getType().getKey();
        for (Object reader : this.readers) {
            Object value = reading.apply((ValueReader2) reader);
            // Wrapping both values in arrays lets deepEquals compare byte arrays by content and
            // handle nulls. With readers returning 0, 0, 5 against default 0, the result is 5.
            if (!Arrays.deepEquals(new Object[]{value}, new Object[]{defaultValue})) {
                return value;
            }
        }
        // When every reader matched the default, the first reader is read again; an empty readers
        // list makes get(0) throw.
        return reading.apply((ValueReader2) this.readers.get(0));
    }

    @Override
    public final String readString(LensFeature feature) {
        return (String) read(feature, reader -> reader.readString(feature));
    }

    @Override
    public final boolean readBoolean(LensFeature feature) {
        return (Boolean) read(feature, reader -> reader.readBoolean(feature));
    }

    @Override
    public final long readLong(DynamicConfigurationKeyImpl key) {
        return (Long) read(key, reader -> reader.readLong(key));
    }

    @Override
    public final byte[] readBytes(DynamicConfigurationKeyImpl key) {
        return (byte[]) read(key, reader -> reader.readBytes(key));
    }

    @Override
    public final float readFloat(DynamicConfigurationKeyImpl key) {
        return (Float) read(key, reader -> reader.readFloat(key));
    }

    @Override
    public final int readInt(DynamicConfigurationKeyImpl key) {
        return (Integer) read(key, reader -> reader.readInt(key));
    }
}
