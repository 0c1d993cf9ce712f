/*
 * Mapper that takes a LocationProcessor and checks it is non-null. It returns an observable built
 * from a connector that joins that processor to the stored input.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LocationProcessor;

public final class LocationProcessorTask implements ValueMapper2 {

    public final LocationProcessor.Input input;

    public LocationProcessorTask(LocationProcessor.Input input) {
        this.input = input;
    }

    @Override
    public final Object apply(Object o) {
        LocationProcessor processor = (LocationProcessor) o;
        Preconditions5.checkNotNull(processor, "processor");
        return ObservableCombinators.create(new LocationInputConnector(processor, input), null);
    }
}
