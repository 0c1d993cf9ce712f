/*
 * Flattens a list of iterables into one unmodifiable list and keeps element order; for example,
 * [[1, 2], [3]] gives [1, 2, 3].
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class FlattenListMapper implements ValueMapper2 {
    public static final FlattenListMapper INSTANCE = new FlattenListMapper();

    @Override
    public final Object apply(Object o) {
        List buffered = (List) o;
        Preconditions5.checkNotNullParameter(buffered, "buffered");
        // An empty input returns the shared EmptyList instance before any new list is created.
        if (buffered.isEmpty()) {
            return EmptyList.INSTANCE;
        }

        ArrayList result = new ArrayList();
        for (Object value : buffered) {
            // Each element must be an Iterable, or the cast throws ClassCastException.
            CollectionUtils3.addAllTo((Iterable) value, result);
        }
        return CollectionUtils2.asUnmodifiable(CollectionUtils2.copyOf(result));
    }
}
