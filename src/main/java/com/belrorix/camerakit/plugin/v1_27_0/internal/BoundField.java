/*
 * Describes one reflected field for JSON binding. It holds the name the field uses, flags for
 * whether it takes part in writing and reading, the codec for its values, the context and the
 * declared type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Field;

/**
 * One field of a class that is read from and written to JSON under a name.
 */
public final class BoundField {
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;
    public final Field field;
    public final ValueCodec typeAdapter;
    public final boolean primitive;
    public final boolean jsonAdapterPresent;
    public final GsonContext context;
    public final TypeToken fieldType;

    public BoundField(String name, boolean serialized, boolean deserialized, Field field, ValueCodec typeAdapter,
            boolean jsonAdapterPresent, GsonContext context, TypeToken fieldType) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.field = field;
        this.typeAdapter = typeAdapter;
        // Derived from the declared type rather than passed in: an int field gives true and an
        // Integer field gives false.
        this.primitive = fieldType.rawType.isPrimitive();
        this.jsonAdapterPresent = jsonAdapterPresent;
        this.context = context;
        this.fieldType = fieldType;
    }
}
