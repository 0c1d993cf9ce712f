/*
 * Wraps an ImageProcessor and forwards every connection to it, reporting a MediaCaptureRecord to
 * the business reporter when a measured connection closes. A single-frame callback input is timed
 * from connect to close, and its lens id is tracked from the lens core's scheduler stream. Other
 * inputs are wrapped so that the wrapper does their reporting, and they stay in pendingInputs
 * until closed. Non-preview outputs are timed the same way and take their camera facing from the
 * most recently connected input that is still pending. Preview outputs and capability observation
 * pass straight through.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.profiling.Profiler;

import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link MetricImageProcessor} is a decorator for any {@link ImageProcessor} implementation that reports business
 * metric events for processed inputs and non-preview outputs.
 * <p>
 * For {@link SingleFrameWithCallbackInput} inputs the time between connecting and closing the connection is reported,
 * and, when a profiler consumer is given, also sent as a {@link Profiler.Event.ImageFrameProcessed} event.
 * Other inputs are wrapped in an {@link ImageProcessorInputWrapper} and tracked in connection order.
 * </p>
 */
public final class MetricImageProcessor implements ImageProcessor {

    /**
     * Reference to the {@link ComponentAccessor}.
     */
    public final ComponentAccessor lensCore;

    /**
     * Delegate.
     */
    public final ImageProcessor imageProcessor;

    /**
     * {@link MediaCaptureRecord} consumer.
     */
    public final ValueCallback businessMetricReporter;

    /**
     * Operational metric relay
     */
    public final ValueCallback operationalMetricReporter;

    /**
     * Optional consumer of profiler events, may be null.
     */
    public final ValueCallback profiler;
    /**
     * Shared instance for warm state detection.
     */
    public final AtomicBoolean warmState;
    /**
     * Clock used to measure processing durations, in milliseconds.
     */
    public final Clock wallClock;
    /**
     * Clock used for event timestamps, in milliseconds.
     */
    public final Clock systemClock;

    /**
     * Linked hash map to preserve order of connect.
     */
    public final LinkedHashMap pendingInputs;

    /**
     * Constructor.
     *
     * @param lensCore                  lens core accessor
     * @param imageProcessor            delegate to wrap
     * @param businessMetricReporter    business metric event consumer
     * @param operationalMetricReporter operational metric consumer
     * @param profiler                  profiler event consumer, may be null
     * @param warmState                 shared warm state flag
     * @param wallClock                 time source for processing durations in milliseconds
     * @param systemClock               time source for event timestamps in milliseconds
     */
    public MetricImageProcessor(
                                ComponentAccessor lensCore,
                                ImageProcessor imageProcessor,
                                ValueCallback businessMetricReporter,
                                ValueCallback operationalMetricReporter,
                                ValueCallback profiler,
                                AtomicBoolean warmState,
                                Clock wallClock,
                                Clock systemClock) {
        // profiler is the only dependency not null-checked, because a null profiler just disables
        // profiler events.
        Preconditions5.checkNotNull(lensCore, "lensCore");
        Preconditions5.checkNotNull(imageProcessor, "imageProcessor");
        Preconditions5.checkNotNull(businessMetricReporter, "businessMetricEventReporter");
        Preconditions5.checkNotNull(operationalMetricReporter, "operationalMetricEventReporter");
        Preconditions5.checkNotNull(warmState, "warmState");
        Preconditions5.checkNotNull(wallClock, "wallClock");
        Preconditions5.checkNotNull(systemClock, "systemClock");
        this.lensCore = lensCore;
        this.imageProcessor = imageProcessor;
        this.businessMetricReporter = businessMetricReporter;
        this.operationalMetricReporter = operationalMetricReporter;
        this.profiler = profiler;
        this.warmState = warmState;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
        this.pendingInputs = new LinkedHashMap();
    }


    @Override
    public final Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
        Preconditions5.checkNotNull(onCapabilitiesRequested, "onCapabilitiesRequested");
        // Forwarded unchanged, with no metrics attached.
        return imageProcessor.observeRequiredCapabilities(onCapabilitiesRequested);
    }


    @Override
    public final Closeable connectInput(Input input) {
        Preconditions5.checkNotNull(input, "input");
        // Both single-argument overloads route through the options overloads with
        // DefaultOptions.EMPTY, so metrics apply no matter which overload a caller uses.
        return connectInput(input, DefaultOptions.EMPTY);
    }

    @Override
    public final Closeable connectOutput(Output output) {
        Preconditions5.checkNotNull(output, "output");
        return connectOutput(output, DefaultOptions.EMPTY);
    }

    @Override
    public final Closeable connectInput(final Input input, Set options) {
        Preconditions5.checkNotNull(input, "input");
        Preconditions5.checkNotNull(options, "options");
        if (input instanceof SingleFrameWithCallbackInput) {
            // The start time is taken before the delegate connects, so the reported duration
            // includes connect time.
            final long startTime = wallClock.now(TimeUnit.MILLISECONDS);
            final Closeable inputConnection = imageProcessor.connectInput(input, options);
            // Starts as UnknownState and is replaced by FilterLifecycleConsumer as scheduler
            // events arrive. Whatever value it holds at close becomes the reported lens id.
            ValueHolder9 mutableLensId = new ValueHolder9();
            mutableLensId.value = UnknownState.INSTANCE;
            final Disposable2 lensCoreSubscription = lensCore
                    .getSchedulerSource().observe()
                    .subscribe(new FilterLifecycleConsumer(mutableLensId),
                    RxFunctions.ON_ERROR_MISSING,
                    RxFunctions.EMPTY_ACTION);
            // Close order: stop lens tracking, close the delegate connection, then measure. The
            // duration therefore spans from before connect to after the delegate closes. For
            // example, a start at 1000 ms and a measurement at 1250 ms give 250 ms, reported as
            // 0.25 seconds.
            return () -> {
                lensCoreSubscription.dispose();
                inputConnection.close();

                long clientProcessedMs = wallClock.now(
                        TimeUnit.MILLISECONDS) - startTime;
                // Profiler events are sent only for bitmap or image frames. Other frame types
                // produce no profiler event, but the business record below is still sent.
                if (profiler != null) {
                    CallbackFrame frame =
                            ((SingleFrameWithCallbackInput) input).getFrame();
                    if (frame instanceof BitmapFrameWithCallback) {
                        profiler.accept(
                                new Profiler.Event.ImageFrameProcessed.WithBitmap(
                                        ((BitmapFrameWithCallback) frame).getBitmap(),
                                        clientProcessedMs,
                                        systemClock.now(TimeUnit.MILLISECONDS)));
                    } else if (frame instanceof ImageFrameWithCallback) {
                        profiler.accept(
                                new Profiler.Event.ImageFrameProcessed.WithImage(
                                        ((ImageFrameWithCallback) frame).getImage(),
                                        clientProcessedMs,
                                        systemClock.now(TimeUnit.MILLISECONDS)));
                    }
                }
                // Facing is read from the input at close time, and the duration is converted from
                // milliseconds to seconds.
                businessMetricReporter.accept(new MediaCaptureRecord(
                        input.getFacingFront() ? CameraFacing4.FRONT : CameraFacing4.BACK,
                        ((double) clientProcessedMs) / 1000.0,
                        MediaType4.IMAGE,
                        LensIds.toLensId((AbstractHandlerBase) mutableLensId.value),
                        systemClock.now(TimeUnit.MILLISECONDS)));
            };
        }
        // The delegate sees the wrapper, not the original input. The wrapper receives the
        // profiler, the operational reporter, the warm-state flag and both clocks for its own
        // reporting.
        final Closeable inputConnection = imageProcessor.connectInput(new ImageProcessorInputWrapper(
                input,
                profiler,
                operationalMetricReporter,
                warmState,
                wallClock,
                systemClock), options);
        // The key is the connection returned by the delegate, and the value is the original input.
        // Insertion order lets connectOutput find the newest pending input by iterating to the
        // end.
        synchronized (pendingInputs) {
            pendingInputs.put(inputConnection, input);
        }
        return () -> {
            // The entry is removed and checked under the lock, and an IllegalStateException is
            // thrown when areEqual reports a mismatch. The delegate connection is closed only
            // after the check passes, outside the lock.
            synchronized (pendingInputs) {
                ImageProcessor.Input connectedInput = (ImageProcessor.Input) pendingInputs.remove(inputConnection);
                if (!Preconditions5.areEqual(connectedInput, input)) {
                    throw new IllegalStateException("Expected [" + input + "] to be connected by [" + inputConnection
                            + "] but got [" + connectedInput + "]");
                }
            }
            inputConnection.close();
        };
    }

    @Override
    public final Closeable connectOutput(final Output output, Set options) {
        Preconditions5.checkNotNull(output, "output");
        Preconditions5.checkNotNull(options, "options");
        final Closeable outputConnection = imageProcessor.connectOutput(output, options);
        final Output.Purpose purpose = output.getPurpose();
        // Preview outputs are returned unwrapped: no timing, no lens subscription and no record.
        if (purpose == Output.Purpose.PREVIEW) {
            return outputConnection;
        }
        // Unlike the input path, timing starts after the delegate connection is made.
        final long startTime = wallClock.now(TimeUnit.MILLISECONDS);
        final ValueHolder9 mutableLensId = new ValueHolder9();
        mutableLensId.value = UnknownState.INSTANCE;
        final Disposable2 lensCoreSubscription = lensCore
                .getSchedulerSource().observe()
                .subscribe(new LifecycleFilterListener(mutableLensId),
                RxFunctions.ON_ERROR_MISSING,
                RxFunctions.EMPTY_ACTION);

        final CameraFacing4 inputCameraFacingOnStart;
        // Facing is fixed at connect time from the last value in pendingInputs. It is FRONT or
        // BACK from that input, or UNKNOWN when no input is pending, for example when every
        // earlier input has already been closed.
        synchronized (pendingInputs) {
            // Facing of the most recently connected input, if any.
            Object lastConnected = null;
            Iterator iterator = pendingInputs.values().iterator();
            while (iterator.hasNext()) {
                lastConnected = iterator.next();
            }
            Input lastConnectedInput = (Input) lastConnected;
            if (lastConnectedInput != null) {
                inputCameraFacingOnStart = lastConnectedInput.getFacingFront() ?
                        CameraFacing4.FRONT
                        :
                        CameraFacing4.BACK;
            } else {
                inputCameraFacingOnStart = CameraFacing4.UNKNOWN;
            }
        }

        final MediaType4 mediaType;
        // Only SNAPSHOT (IMAGE) and RECORDING (VIDEO) are reportable. Any other non-preview
        // purpose throws IllegalStateException.
        switch (purpose) {
            case SNAPSHOT:
                mediaType = MediaType4.IMAGE;
                break;
            case RECORDING:
                mediaType = MediaType4.VIDEO;
                break;
            default:
                throw new IllegalStateException("Unexpected output purpose to report: " + purpose);
        }

        // The duration is elapsed wall-clock milliseconds divided by 1000.0. For example, 3500 ms
        // is reported as 3.5.
        return () -> {
            lensCoreSubscription.dispose();
            outputConnection.close();
            businessMetricReporter.accept(new MediaCaptureRecord(
                    inputCameraFacingOnStart,
                    (wallClock.now(
                            TimeUnit.MILLISECONDS) - startTime) / 1000.0,
                    mediaType,
                    LensIds.toLensId((AbstractHandlerBase) mutableLensId.value),
                    systemClock.now(TimeUnit.MILLISECONDS)));
        };
    }
}
