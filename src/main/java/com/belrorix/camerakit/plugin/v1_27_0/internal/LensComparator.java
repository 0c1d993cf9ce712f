package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Gives the id a lens is ordered by when LensSorter sorts by download priority.
 */
public final class LensComparator implements ValueMapper2 {
    public static final LensComparator INSTANCE = new LensComparator();

    @Override
    public final Object apply(Object lens) {
        return ((Lens) lens).id;
    }
}
