/*
 * Reads and writes a JSON object by walking a map from JSON names to BoundField entries. Reading
 * builds an instance through constructor and sets each matching field from that field's adapter.
 * Writing emits every serialized field in the map's iteration order, and the LinkedHashMap
 * parameter makes that insertion order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectiveTypeAdapter extends ValueCodec {

    public final ValueSupplier3 constructor;
    public final Map boundFields;

    public ReflectiveTypeAdapter(ValueSupplier3 constructor, LinkedHashMap boundFields) {
        this.constructor = constructor;
        this.boundFields = boundFields;
    }

    @Override
    public final Object read(JsonReader reader) {
        // A JSON null yields null without calling constructor.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        Object instance = this.constructor.get();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                BoundField binder = (BoundField) boundFields.get(name);
                // Unknown names and fields not marked deserialized are skipped, so extra JSON keys
                // never fail the read.
                if (binder == null || !binder.deserialized) {
                    reader.skipValue();
                } else {
                    Object fieldValue = binder.typeAdapter.read(reader);
                    boolean ignoreNullValues = binder.primitive;
                    // A null value is not set on a field flagged primitive, so that field keeps
                    // whatever value the constructor gave it.
                    if (!(fieldValue == null && ignoreNullValues)) {
                        binder.field.set(instance, fieldValue);
                    }
                }
            }
        } catch (IllegalStateException e) {
            // Structural errors that surface as IllegalStateException are rethrown as
            // ParsingException.
            throw new ParsingException(e);
        } catch (IllegalAccessException e2) {
            throw new AssertionError(e2); // Can't happen
        }
        reader.endObject();
        return instance;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();

        try {
            Iterator iterator = boundFields.values().iterator();
            while (iterator.hasNext()) {
                BoundField bound = (BoundField) iterator.next();
                boolean serialize = false;
                // A field is written only when it is marked serialized and its value is not the
                // object itself.
                if (bound.serialized && bound.field.get(obj) != obj) {
                    serialize = true;
                }
                if (serialize) {
                    writer.name(bound.name);
                    // A field with its own JSON adapter uses that adapter directly; any other
                    // field is written through a RuntimeTypeAdapter built from the context, the
                    // adapter and the declared field type.
                    Object fieldValue = bound.field.get(obj);
                    (bound.jsonAdapterPresent ? bound.typeAdapter : new RuntimeTypeAdapter(bound.context, bound.typeAdapter, bound.fieldType.type)).write(writer, fieldValue);
                }
            }

        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }

        writer.endObject();
    }
}
