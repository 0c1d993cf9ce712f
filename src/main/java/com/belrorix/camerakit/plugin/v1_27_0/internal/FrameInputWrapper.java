/*
 * Wraps an ImageProcessor.Input so that frames pass through a metrics-reporting layer, with the
 * wrapper supplying the reporters, clocks and warm-state flag. Size, rotation, facing and GL
 * attach and detach calls go straight to the delegate. readFrame wraps every frame in a
 * MetricReportingInputFrame that is given this wrapper. subscribeTo hands callers this wrapper
 * instead of the raw delegate input. The static accessors and markClosed expose the fields and the
 * closed flag outside the instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameInputWrapper implements ImageProcessor.Input, Provider2 {
    public final ImageProcessor.Input delegate;
    /**
     * closed starts false and is set only through markClosed. It is a plain field with no
     * synchronization.
     */
    public boolean closed;
    public final ValueCallback operationalMetricEventReporter;
    public final ValueCallback reporter;
    public final Clock systemClock;
    public final AtomicBoolean warmState;
    public final Clock wallClock;

    public FrameInputWrapper(ImageProcessor.Input delegate, ValueCallback reporter, ValueCallback operationalMetricEventReporter, AtomicBoolean warmState, Clock wallClock, Clock systemClock) {
        // reporter is the only dependency with no null check here, so it may be null.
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
    }

    public static final void subscribeTo$lambda$0(Consumer consumer, FrameInputWrapper this$0, ImageProcessor.Input input) {
        Preconditions5.checkNotNullParameter(consumer, "$onFrameAvailable");
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        consumer.accept(this$0);
    }

    public static final void subscribeTo$lambda$1(Closeable closeable) throws IOException {
        Preconditions5.checkNotNullParameter(closeable, "$delegateSubscription");
        closeable.close();
    }

    /**
     * This and the following static accessors read the private-use fields of the given wrapper,
     * without checking it for null.
     */
    public static final boolean getClosed(FrameInputWrapper wrapper) {
        return wrapper.closed;
    }

    public static final ValueCallback getOperationalMetricEventReporter(FrameInputWrapper wrapper) {
        return wrapper.operationalMetricEventReporter;
    }

    public static final ValueCallback getReporter(FrameInputWrapper wrapper) {
        return wrapper.reporter;
    }

    public static final Clock getSystemClock(FrameInputWrapper wrapper) {
        return wrapper.systemClock;
    }

    public static final Clock getWallClock(FrameInputWrapper wrapper) {
        return wrapper.wallClock;
    }

    public static final AtomicBoolean getWarmState(FrameInputWrapper wrapper) {
        return wrapper.warmState;
    }

    /**
     * Sets the closed flag only; it never resets it and releases nothing.
     */
    public static final void markClosed(FrameInputWrapper wrapper) {
        wrapper.closed = true;
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final void attachToGlContext(int texName) {
        this.delegate.attachToGlContext(texName);
    }

    @Override
    public final void detachFromGlContext() {
        this.delegate.detachFromGlContext();
    }

    @Override
    public final boolean getFacingFront() {
        return this.delegate.getFacingFront();
    }

    @Override
    public final int getRotationDegrees() {
        return this.delegate.getRotationDegrees();
    }

    @Override
    public final ImageProcessor.Input.Frame readFrame() {
        // Each call reads a fresh frame from the delegate and wraps it, passing this wrapper so
        // the frame can reach the reporters and clocks.
        return new MetricReportingInputFrame(this, this.delegate.readFrame());
    }

    @Override
    public final Closeable subscribeTo(Consumer consumer) {
        Preconditions5.checkNotNullParameter(consumer, "onFrameAvailable");
        // The delegate's input argument is ignored, and the consumer receives this wrapper, so
        // frames read in the callback are also wrapped.
        Closeable subscription = this.delegate.subscribeTo(input -> subscribeTo$lambda$0(consumer, this, input));
        // Closing the returned handle closes the delegate subscription.
        return () -> subscribeTo$lambda$1(subscription);
    }

    @Override
    public final ExtensionMarker2 provide() {
        // Extensions come from the delegate, not from this wrapper.
        return InputExtensions.extensionOf(this.delegate);
    }
}
