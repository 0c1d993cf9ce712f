/*
 * Array-backed list of track groups with element-wise equality and a lazily cached hash. A shared
 * EMPTY instance and a no-op marker are created statically.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class ComponentList {

    public static final ComponentList EMPTY;
    public static final Marker19 NO_OP_MARKER;

    public final TrackGroup[] components;
    public final int size;

    public ComponentList(TrackGroup... components) {
        // The varargs array is stored as given, not copied.
        this.components = components;
        this.size = components.length;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ComponentList that = (ComponentList) o;
        return size == that.size && Arrays.equals(components, that.components);
    }

    /**
     * A value of 0 means not yet computed, so a list whose real hash is 0 recomputes it on every
     * call.
     */
    public int cachedHash;

    @Override public final int hashCode() {
        if (cachedHash == 0) {
            cachedHash = Arrays.hashCode(components);
        }
        return cachedHash;
    }

    static {
        EMPTY = new ComponentList();
        NO_OP_MARKER = new EmptySubscriber();
    }
}
