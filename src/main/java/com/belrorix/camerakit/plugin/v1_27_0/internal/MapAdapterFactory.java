/*
 * Serves every Map subtype, not only Map itself, through one value adapter looked up for Object.
 * Reading always builds a LinkedHashMap, whatever map type was declared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps as JSON objects: each key written by its text, each value by its runtime class; an object
 * is read back into an insertion-ordered map. Returns null for other types.
 */
public final class MapAdapterFactory implements EffectAttacher {

    @Override
    public final ValueCodec attach(GsonContext gsonContext, TypeToken typeToken) {
        if (!Map.class.isAssignableFrom(typeToken.rawType)) {
            return null;
        }
        // The Object adapter is looked up once per attach and reused for every value read or
        // written.
        ValueCodec values = gsonContext.getAdapter(new TypeToken(Object.class));
        return new ValueCodec() {
            @Override
            public Object read(JsonReader in) {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    // A repeated name keeps the later value, because put replaces it. For example,
                    // {"a":1,"a":2} reads back with a mapped to the second value.
                    map.put(in.nextName(), values.read(in));
                }
                in.endObject();
                return map;
            }

            @Override
            public void write(JsonWriter out, Object value) {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    // Keys go through String.valueOf, so a null key is written as the name "null",
                    // and an integer key 7 as "7".
                    out.name(String.valueOf(entry.getKey()));
                    values.write(out, entry.getValue());
                }
                out.endObject();
            }
        };
    }
}
