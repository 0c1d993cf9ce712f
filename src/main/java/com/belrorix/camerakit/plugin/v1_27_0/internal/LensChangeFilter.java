package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes the layer results in which the lens is no longer among the applied layers.
 */
public final class LensChangeFilter implements Predicate2 {
    public final Lens lens;

    public LensChangeFilter(Lens lens) {
        this.lens = lens;
    }

    @Override
    public final boolean test(Object obj) {
        FeatureSetProvider result = (FeatureSetProvider) obj;
        Preconditions5.checkNotNull(result, "result");
        return !result.getKeys().contains(lens.id);
    }
}
