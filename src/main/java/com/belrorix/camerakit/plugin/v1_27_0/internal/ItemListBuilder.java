/*
 * Calls build on each builder in the given iterable and casts each result to TrackSource. It then
 * wraps the results, in iteration order, in one CompositeSource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class ItemListBuilder implements CarouselBuilderSetter {
    public final Iterable builders;

    public ItemListBuilder(Iterable list) {
        this.builders = list;
    }

    @Override
    public final Object build() {
        Iterable iterableToTransorm = this.builders;
        // The size hint only presizes the list. An empty iterable still yields a CompositeSource
        // over an empty list.
        ArrayList<TrackSource> iterableToBuild = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterableToTransorm));
        for (CarouselBuilderSetter singleBuilder : (Iterable<CarouselBuilderSetter>) iterableToTransorm) {
            iterableToBuild.add((TrackSource) singleBuilder.build());
        }
        return new CompositeSource(iterableToBuild);
    }
}
