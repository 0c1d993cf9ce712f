package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

/**
 * Observes the required capabilities of each image processor it is applied to, for as long as the
 * returned stream is subscribed.
 */
public final class CapabilitiesObserverTask implements ValueMapper2 {
    public final Consumer consumer;

    public CapabilitiesObserverTask(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final Object apply(Object value) {
        ImageProcessor processor = (ImageProcessor) value;
        Preconditions5.checkNotNull(processor, "processor");
        return ObservableCombinators.create(new ObservableCapabilitiesSupplier(processor, this.consumer), null);
    }
}
