/*
 * Turns a map whose values are Entry objects into a new list of each entry's lens, in the order
 * the map iterates its values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Map;

public final class ValuesExtractor implements ValueMapper2 {
   public static final ValuesExtractor INSTANCE = new ValuesExtractor();

    @Override
    public final Object apply(Object value) {
        Map mapping = (Map) value;
        Preconditions5.checkNotNullParameter(mapping,"mapping");

        Iterable values = mapping.values();
        // The capacity is sized from the values collection. An empty map gives an empty list.
        ArrayList result = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(values));
        // A value that is not an Entry throws ClassCastException.
        for (Entry entry : (Iterable<Entry>) values) {
            result.add(entry.lens);
        }

        return result;
    }
}
