package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Comparator;

/**
 * Orders lenses by their pinned carousel position (Lens.index), lowest first.
 */
public final class PinnedIndexComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((Lens) a).index, ((Lens) b).index);
    }
}
