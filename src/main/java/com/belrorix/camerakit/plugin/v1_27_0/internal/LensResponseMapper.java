package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Passes on the lenses a repository query answered with.
 */
public final class LensResponseMapper implements ValueMapper2 {
    public static final LensResponseMapper INSTANCE = new LensResponseMapper();

    @Override
    public final Object apply(Object value) {
        List lenses = (List) value;
        Preconditions5.checkNotNullParameter(lenses, "lenses");
        return lenses;
    }
}
