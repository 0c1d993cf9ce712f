/*
 * Zero-argument function that starts observing the image processor's required capabilities with
 * the given consumer. The returned closeable is converted to a disposable through
 * CloseablesKt.toDisposable, and each invoke starts a new observation.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

public final class ObservableCapabilitiesSupplier extends Lambda implements Supplier2 {
    public final ImageProcessor processor;
    public final Consumer consumer;

    public ObservableCapabilitiesSupplier(ImageProcessor processor, Consumer consumer) {
        super(0);
        this.processor = processor;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        return CloseablesKt.toDisposable(processor.observeRequiredCapabilities(consumer));
    }
}
