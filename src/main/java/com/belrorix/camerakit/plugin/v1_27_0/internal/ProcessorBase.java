/*
 * Implements ImageProcessor over a stream of image processors. connectInput, connectOutput and
 * observeRequiredCapabilities each switchMap the stream, so the work follows the latest processor
 * emitted, and attach the result to the shared disposables. The returned Closeable ends that one
 * connection, while disposing disposables ends all of them. The overloads without options pass an
 * empty set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Collections;
import java.util.Set;

/**
 * Image processor side of a processor facade: each connection is made on every image processor the
 * stream emits and is bound to disposables, so disposing them ends all connections.
 */
public abstract class ProcessorBase implements ImageProcessor {
    public final Observable2 imageProcessor;
    public final DisposeOnClose disposables;

    public ProcessorBase(Observable2 imageProcessor, DisposeOnClose disposables) {
        this.imageProcessor = imageProcessor;
        this.disposables = disposables;
    }

    @Override
    public Closeable connectInput(ImageProcessor.Input input) {
        return connectInput(input, Collections.emptySet());
    }

    @Override
    public Closeable connectInput(ImageProcessor.Input input, Set options) {
        Preconditions5.checkNotNullParameter(input, "input");
        Preconditions5.checkNotNullParameter(options, "options");
        // switchMap drops the inner connection to the previous processor when a new one arrives,
        // so the input stays connected only to the latest processor.
        Observable2 connected = this.imageProcessor.switchMap(new ProcessorFunction(input, options));
        // The empty consumer ignores emitted items; only the subscription's lifetime matters.
        return CloseablesKt.toCloseable(connected.attachTo(this.disposables, RxFunctions.emptyConsumer));
    }

    @Override
    public Closeable connectOutput(ImageProcessor.Output output) {
        return connectOutput(output, Collections.emptySet());
    }

    @Override
    public Closeable connectOutput(ImageProcessor.Output output, Set options) {
        Preconditions5.checkNotNullParameter(output, "output");
        Preconditions5.checkNotNullParameter(options, "options");
        Observable2 connected = this.imageProcessor.switchMap(new ProcessImageTransform(output, options));
        return CloseablesKt.toCloseable(connected.attachTo(this.disposables, RxFunctions.emptyConsumer));
    }

    @Override
    public Closeable observeRequiredCapabilities(Consumer consumer) {
        Preconditions5.checkNotNullParameter(consumer, "onCapabilitiesRequested");
        Observable2 observed = this.imageProcessor.switchMap(new CapabilitiesObserverTask(consumer));
        return CloseablesKt.toCloseable(observed.attachTo(this.disposables, RxFunctions.emptyConsumer));
    }
}
