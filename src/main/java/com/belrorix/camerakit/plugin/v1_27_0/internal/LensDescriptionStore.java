package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Records the content description a carousel item was given (configureEachItem), by lens id, in
 * the map the carousel reads them from.
 */
public final class LensDescriptionStore implements BinaryFunction2 {
    public final Map descriptions;

    public LensDescriptionStore(Map descriptions) {
        Preconditions5.checkNotNullParameter(descriptions, "descriptions");
        this.descriptions = descriptions;
    }

    @Override
    public final Object combine(Object lensId, Object contentDescription) {
        this.descriptions.put(lensId, contentDescription);
        return Unit3.INSTANCE;
    }
}
