package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Reads a JSON array into a new collection and writes a collection as a JSON array.
 */
public final class CollectionAdapter extends ValueCodec {
    public final ValueCodec elementAdapter;
    public final ValueSupplier3 constructor;

    public CollectionAdapter(GsonContext context, Type elementType, ValueCodec elementAdapter, ValueSupplier3 constructor) {
        // Elements are written by their runtime type where it is more specific than the declared one.
        this.elementAdapter = new RuntimeTypeAdapter(context, elementAdapter, elementType);
        this.constructor = constructor;
    }

    @Override
    public final Object read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Collection collection = (Collection) constructor.get();
        in.beginArray();
        while (in.hasNext()) {
            collection.add(elementAdapter.read(in));
        }
        in.endArray();
        return collection;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (Object element : (Collection) value) {
            elementAdapter.write(out, element);
        }
        out.endArray();
    }
}
