/*
 * Converts between JSON and plain Java values. Reading peeks at the next token and recurses for
 * each array element and object member, building an ArrayList or a LinkedHashMap that keeps
 * members in document order; numbers are read by the given NumberProvider. Writing asks the
 * GsonContext for the adapter of the value's runtime class and hands the value to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads any JSON value as lists, maps, strings, numbers, booleans and null; writes an object by its
 * runtime class.
 */
public final class ObjectValueCodec extends ValueCodec {
    public final GsonContext gson;
    public final NumberProvider toNumberStrategy;

    public ObjectValueCodec(GsonContext gson, NumberProvider toNumberStrategy) {
        this.gson = gson;
        this.toNumberStrategy = toNumberStrategy;
    }

    @Override
    public final Object read(JsonReader in) {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    // Each recursive call consumes one complete value, however deeply nested, so
                    // hasNext then sees the next element.
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    // put replaces, so for {"a":1,"a":2} the map holds a=2.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                return toNumberStrategy.readNumber(in);
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            // Names, closing brackets and the end of the document can't start a value; getPath
            // says where the reader stopped.
            default:
                throw new IllegalStateException("Unexpected token at path " + in.getPath());
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }
        // The runtime class picks the adapter, so the value is written as what it is rather than
        // as Object.
        ValueCodec adapter = gson.getAdapter(new TypeToken(value.getClass()));
        // Delegating to another ObjectValueCodec would look up the same class again and recurse
        // without end.
        if (adapter instanceof ObjectValueCodec) {
            // A bare Object has no fields to write.
            out.beginObject();
            out.endObject();
            return;
        }
        adapter.write(out, value);
    }
}
