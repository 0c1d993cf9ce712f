/*
 * Converts between JSON arrays and Java arrays of one fixed component type. Reading decodes each
 * element with the wrapped component adapter's delegate. Writing sends each element through the
 * RuntimeTypeAdapter. A JSON null reads as a null array, and a null array writes as JSON null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter extends ValueCodec {

    public static final GenericArrayAdapterFactory FACTORY = new GenericArrayAdapterFactory();
    public final Class componentType;
    public final RuntimeTypeAdapter elementAdapter;

    public ArrayTypeAdapter(GsonContext context, ValueCodec componentTypeAdapter, Class componentType) {
        this.elementAdapter = new RuntimeTypeAdapter(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public final Object read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // The element count is unknown until endArray, so elements are buffered in a list
            // first; for example, [4,5,6] fills a list of size 3, which then sizes the array.
            List<Object> list = new ArrayList();
            in.beginArray();

            while (in.hasNext()) {
                Object instance = this.elementAdapter.delegate.read(in);
                list.add(instance);
            }

            in.endArray();
            int size = list.size();
            // Array.newInstance also accepts primitive component types, and Array.set unboxes each
            // buffered wrapper into them, so an int component type yields an int[].
            Object array = Array.newInstance(this.componentType, size);

            for (int i = 0; i < size; ++i) {
                Array.set(array, i, list.get(i));
            }

            return array;
        }
    }

    @Override
    public final void write(JsonWriter out, Object array) {
        if (array == null) {
            out.nullValue();
        } else {
            out.beginArray();
            int length = Array.getLength(array);

            for (int i = 0; i < length; ++i) {
                Object value = Array.get(array, i);
                this.elementAdapter.write(out, value);
            }

            out.endArray();
        }

    }
}
