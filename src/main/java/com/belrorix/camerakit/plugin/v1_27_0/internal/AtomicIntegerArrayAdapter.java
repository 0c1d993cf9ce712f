/*
 * Converts an AtomicIntegerArray to and from a JSON array of integers. write emits each element in
 * index order between beginArray and endArray. read first collects the integers into a list,
 * because the count is unknown until the array ends, and then sizes and fills a new
 * AtomicIntegerArray, so an empty JSON array gives a length-zero array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class AtomicIntegerArrayAdapter extends ValueCodec {
    @Override
    public final void write(final JsonWriter out, final Object value) {
        final AtomicIntegerArray array = (AtomicIntegerArray) value;
        out.beginArray();
        final int n = array.length();
        for (int i = 0; i < n; ++i) {
            out.value(array.get(i));
        }
        out.endArray();
    }

    @Override
    public final Object read(final JsonReader in) {
        final ArrayList<Integer> list = new ArrayList<Integer>();
        in.beginArray();
        while (in.hasNext()) {
            try {
                list.add(in.nextInt());
            }
            catch (NumberFormatException e) {
                // An element that nextInt cannot read as an int surfaces as ParsingException
                // instead of NumberFormatException.
                throw new ParsingException(e);
            }
        }
        in.endArray();
        final int size = list.size();
        final AtomicIntegerArray array = new AtomicIntegerArray(size);
        for (int i = 0; i < size; ++i) {
            array.set(i, (int) list.get(i));
        }
        return array;
    }
}
