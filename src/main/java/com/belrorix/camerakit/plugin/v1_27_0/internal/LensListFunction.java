package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Orders the given lenses by each download priority it is applied to.
 */
public final class LensListFunction implements ValueMapper2 {
    public final List lenses;

    public LensListFunction(List lenses) {
        this.lenses = lenses;
    }

    @Override
    public final Object apply(Object priority) {
        return LensPrioritizer.INSTANCE.combine(this.lenses, priority);
    }
}
