package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Copies collections into other collection kinds.
 */
public final class CollectionConversions {

    private CollectionConversions() {
    }

    /** A set of the elements in iteration order, without duplicates. */
    public static Set toSet(Collection elements) {
        switch (elements.size()) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(elements.iterator().next());
            default:
                return new LinkedHashSet(elements);
        }
    }
}
