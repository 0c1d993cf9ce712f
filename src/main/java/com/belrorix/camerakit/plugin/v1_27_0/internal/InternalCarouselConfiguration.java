package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Carousel settings the public configuration writes and the lenses component reads: whether the
 * observed groups come from a custom provider, the per-item configurator, and the view stub
 * consumers kept per layout placement.
 */
public final class InternalCarouselConfiguration {
    public boolean dynamicGroups;
    public final AtomicReference mapperReference;
    public final LinkedHashMap entries;

    public InternalCarouselConfiguration(boolean dynamicGroups, AtomicReference mapperReference, LinkedHashMap entries) {
        Preconditions5.checkNotNullParameter(mapperReference, "mapperReference");
        Preconditions5.checkNotNullParameter(entries, "entries");
        this.dynamicGroups = dynamicGroups;
        this.mapperReference = mapperReference;
        this.entries = entries;
    }
}
