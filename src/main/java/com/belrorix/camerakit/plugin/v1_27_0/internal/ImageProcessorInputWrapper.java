/*
 * Wraps an image processor input so that each ImageProcessor.Input method forwards to the
 * delegate, except subscribeTo. subscribeTo registers its own listener on the delegate. On each
 * delegate callback it hands the subscriber the lazily built frame wrapper instead of the raw
 * input. That frame is built from this object by LazyFrameInitializer, so it can reach the
 * reporters, warm-state flag and clocks stored here. Closing the handle returned by subscribeTo
 * closes the delegate subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageProcessorInputWrapper implements ImageProcessor.Input, Provider2 {
    public final ImageProcessor.Input delegate;
    /**
     * Built by LazyFrameInitializer from this wrapper when getValue is first needed in a
     * subscriber callback.
     */
    public final SynchronizedLazy2 lazyFrame;
    public final ValueCallback operationalMetricEventReporter;
    public final ValueCallback reporter;
    /**
     * Passed in rather than created here, so its state is shared with whoever built this wrapper.
     */
    public final AtomicBoolean warmState;
    public final Clock systemClock;
    public final Clock wallClock;

    public ImageProcessorInputWrapper(ImageProcessor.Input delegate, ValueCallback reporter, ValueCallback operationalMetricEventReporter, AtomicBoolean warmState, Clock wallClock, Clock systemClock) {
        // reporter is the one dependency not null-checked, so it may arrive as null.
        Preconditions5.checkNotNullParameter(delegate, "delegate");
        Preconditions5.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        Preconditions5.checkNotNullParameter(warmState, "warmState");
        Preconditions5.checkNotNullParameter(wallClock, "wallClock");
        Preconditions5.checkNotNullParameter(systemClock, "systemClock");
        this.delegate = delegate;
        this.reporter = reporter;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.warmState = warmState;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
        // Assigned last, after every field the initializer could read through this reference is
        // already set.
        this.lazyFrame = LazyProvider.create(new LazyFrameInitializer(this));
    }

    /**
     * Body of the delegate callback: it discards the input the delegate reports and passes the
     * lazy frame wrapper to the subscriber.
     */
    public static final void subscribeTo$lambda$1(Consumer consumer, ImageProcessorInputWrapper wrapper, ImageProcessor.Input input) {
        Preconditions5.checkNotNullParameter(consumer, "$onFrameAvailable");
        Preconditions5.checkNotNullParameter(wrapper, "this$0");
        consumer.accept((FrameInputWrapper) wrapper.lazyFrame.getValue());
    }

    /**
     * Close action of the returned handle; its only effect is closing the delegate subscription.
     */
    public static final void subscribeTo$lambda$3(Closeable closeable) throws IOException {
        Preconditions5.checkNotNullParameter(closeable, "$delegateSubscription");
        closeable.close();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public void attachToGlContext(int i) {
        this.delegate.attachToGlContext(i);
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public void detachFromGlContext() {
        this.delegate.detachFromGlContext();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public boolean getFacingFront() {
        return this.delegate.getFacingFront();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public int getRotationDegrees() {
        return this.delegate.getRotationDegrees();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public int getWidth() {
        return this.delegate.getWidth();
    }

    /**
     * Extensions are looked up on the delegate, not on this wrapper.
     */
    @Override
    public ExtensionMarker2 provide() {
        return InputExtensions.extensionOf(this.delegate);
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public ImageProcessor.Input.Frame readFrame() {
        return this.delegate.readFrame();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public Closeable subscribeTo(Consumer consumer) {
        Preconditions5.checkNotNullParameter(consumer, "onFrameAvailable");
        // Each call opens a new delegate subscription, so two calls give two independent handles.
        Closeable subscription = this.delegate.subscribeTo(input -> subscribeTo$lambda$1(consumer, this, input));
        // The returned handle wraps the delegate's Closeable, so closing it ends the delegate
        // subscription.
        return () -> subscribeTo$lambda$3(subscription);
    }
}
