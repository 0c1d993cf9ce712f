package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;

/**
 * Immutable copies of collections.
 */
public final class ImmutableLists {

    /** An immutable list of the elements in iteration order; a null element throws. */
    public static ImmutableProtoList copyOf(Collection elements) {
        return ImmutableProtoList.copyOf(elements);
    }
}
