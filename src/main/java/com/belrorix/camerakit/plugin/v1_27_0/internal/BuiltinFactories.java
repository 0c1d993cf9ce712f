/*
 * Assembles adapter factories for strings, booleans, characters and the primitive numbers with
 * their boxed types, in a fixed order that starts with the shared string factory. The int, long
 * and float codecs are written inline here. Each of them reads a JSON null as null and otherwise
 * reads the number. Longs are written through the caller's LongFormatPolicy, so their output form
 * can vary. The remaining types use their own adapter classes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter factories for strings, booleans, characters and the primitive numbers with their boxes.
 */
public final class BuiltinFactories {
    public static final ClassAdapterFactory DEFAULT = new ClassAdapterFactory(String.class, new NullableStringAdapter());

    private BuiltinFactories() {
    }

    /**
     * Each call builds a new list, but every list holds the same DEFAULT instance.
     */
    public static List factories(final LongFormatPolicy longPolicy) {
        List result = new ArrayList();
        result.add(DEFAULT);
        result.add(new SingleTypeAdapterFactory(int.class, Integer.class, new ValueCodec() {
            @Override
            public Object read(JsonReader in) {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                try {
                    return in.nextInt();
                } catch (NumberFormatException e) {
                    // A NumberFormatException from the reader is wrapped, so callers see only
                    // ParsingException.
                    throw new ParsingException(e);
                }
            }

            @Override
            public void write(JsonWriter out, Object value) {
                out.value((Number) value);
            }
        }));
        result.add(new SingleTypeAdapterFactory(long.class, Long.class, new ValueCodec() {
            @Override
            public Object read(JsonReader in) {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                try {
                    return in.nextLong();
                } catch (NumberFormatException e) {
                    throw new ParsingException(e);
                }
            }

            @Override
            public void write(JsonWriter out, Object value) {
                // Unlike int and float, a long is not written directly as a number; the policy
                // decides its form.
                longPolicy.write(out, (Long) value);
            }
        }));
        result.add(new SingleTypeAdapterFactory(float.class, Float.class, new ValueCodec() {
            @Override
            public Object read(JsonReader in) {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // There is no NumberFormatException wrapping here. The value is read as a double
                // and narrowed, so 0.1 becomes the nearest float.
                return (float) in.nextDouble();
            }

            @Override
            public void write(JsonWriter out, Object value) {
                out.value((Number) value);
            }
        }));
        result.add(new SingleTypeAdapterFactory(boolean.class, Boolean.class, new NullableBooleanAdapter()));
        result.add(new SingleTypeAdapterFactory(short.class, Short.class, new ShortTypeAdapter()));
        result.add(new SingleTypeAdapterFactory(byte.class, Byte.class, new ByteTypeAdapter()));
        result.add(new SingleTypeAdapterFactory(double.class, Double.class, new DoubleTypeAdapter()));
        result.add(new SingleTypeAdapterFactory(char.class, Character.class, new CharacterTypeAdapter()));
        return result;
    }
}
