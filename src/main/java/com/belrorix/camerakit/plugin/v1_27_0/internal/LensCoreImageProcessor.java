/*
 * Connects frame inputs and surface-backed outputs for an ImageProcessor, doing GL work through
 * tasks handed to runOnGlThread. connectInput picks a single-frame path or a continuous-frame
 * path, computes rotation and optional center-crop geometry, and subscribes the input so new
 * frames are dispatched as render tasks. connectOutput wraps an output's Surface in an
 * EglWindowSurface on the task runner and stores it in outputs, keyed by the output and its
 * options, raising outputsChanged on each add or removal. The returned Closeables use an
 * AtomicBoolean so closing acts once. close() tears down subscriptions, outputs and the texture
 * before terminating EGL.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Color;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LensCoreImageProcessor implements ImageProcessor, Closeable {

    /**
     * Holds the constructor's subscription to the default display rotation; close() disposes it
     * first.
     */
    public final DisposeOnClose disposables;
    public final CodecHost cameraSession;
    public final WrappableFlowable cameraLifecycle;
    public final Gles20Wrapper gles20Wrapper;
    public final EglContextWrapper egl14ContextWrapper;
    public final Supplier2 renderPassFactory;
    public final Observable2 processingDisplayRotationObservable;
    public final Observable2 glFinishEnabledObservable;
    public final ValueMapper4 runOnGlThread;
    public final EglPixelBufferInputSurface glRenderer;
    /**
     * GL texture created in the constructor once the pixel-buffer surface is prepared; close()
     * deletes it.
     */
    public final int textureId;
    /**
     * Set to true by connectFrameInput before its render task is scheduled.
     */
    public final AtomicBoolean inputConnected;
    /**
     * Connected outputs keyed by an ObjectPair of the output and its options; values are the
     * EglWindowSurface instances built in connectWindowOutput, read back as VideoDecoder. It is
     * touched both from GL tasks and from connectOutput on the caller's thread.
     */
    public final ConcurrentHashMap outputs;
    /**
     * Set to true after every put into or removal from outputs; nothing in this class clears it.
     */
    public final AtomicBoolean outputsChanged;
    public final Matrix4 textureTransform;
    public final Matrix4 viewTransform;
    /**
     * Holds the disposables of the most recent frame input, stored via DisposableHelper.set;
     * close() disposes it.
     */
    public final AtomicDisposable2 subscriptions;
    /**
     * Starts at 0x0 and becomes the rotated, cropped input size on each connectFrameInput.
     */
    public Size surfaceSize;
    public volatile boolean active;
    public GlRenderer renderTarget;
    /**
     * When non-null, used instead of sensorRotation in the per-frame and single-frame rotation
     * math.
     */
    public Integer rotationOverride;
    public int sensorRotation;
    /**
     * Copy of sensorRotation taken on each connectFrameInput; connectSingleFrameInput reads this
     * copy rather than sensorRotation, and it is 0 until the first frame input connects.
     */
    public int inputRotation;

    public LensCoreImageProcessor(CodecHost cameraSession,
                                  LensProcessorFacade shaderCache,
                                  LensHolder2 texturedQuadFactory,
                                  WrappableFlowable cameraLifecycle,
                                  Gles20Wrapper gles20Wrapper,
                                  EglContextWrapper egL14ContextWrapper,
                                  Supplier2 renderPassFactory,
                                  Observable2 processingDisplayRotationObservable,
                                  Observable2 defaultDisplayRotationObservable,
                                  Observable2 glFinishEnabledObservable,
                                  ValueMapper4 runOnGlThread) {
        Preconditions5.checkNotNullParameter(shaderCache, "shaderCache");
        Preconditions5.checkNotNullParameter(texturedQuadFactory, "texturedQuadFactory");
        Preconditions5.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Preconditions5.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
        Preconditions5.checkNotNullParameter(egL14ContextWrapper, "egL14ContextWrapper");
        Preconditions5.checkNotNullParameter(renderPassFactory, "renderPassFactory");
        Preconditions5.checkNotNullParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
        Preconditions5.checkNotNullParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
        Preconditions5.checkNotNullParameter(glFinishEnabledObservable, "glFinishEnabledObservable");
        Preconditions5.checkNotNullParameter(runOnGlThread, "runOnGlThread");
        this.cameraSession = cameraSession;
        this.cameraLifecycle = cameraLifecycle;
        this.gles20Wrapper = gles20Wrapper;
        this.egl14ContextWrapper = egL14ContextWrapper;
        this.renderPassFactory = renderPassFactory;
        this.processingDisplayRotationObservable = processingDisplayRotationObservable;
        this.glFinishEnabledObservable = glFinishEnabledObservable;
        this.runOnGlThread = runOnGlThread;
        // The pixel-buffer surface is built and prepared before createTexture, and close() calls
        // prepare() again before its GL cleanup; keep that order when changing setup or teardown.
        EglPixelBufferInputSurface inputSurface = new EglPixelBufferInputSurface(egL14ContextWrapper, gles20Wrapper);
        inputSurface.prepare();
        this.glRenderer = inputSurface;
        this.textureId = TextureUtils.createTexture(gles20Wrapper);
        this.inputConnected = new AtomicBoolean(false);
        this.outputs = new ConcurrentHashMap();
        this.outputsChanged = new AtomicBoolean(false);
        // These instance transforms are distinct from the per-input transforms connectFrameInput
        // creates and passes to each frame task.
        this.textureTransform = new Matrix4(null, 3);
        this.viewTransform = new Matrix4(null, 3);
        this.subscriptions = new AtomicDisposable2();
        this.surfaceSize = new Size(0, 0);
        this.active = true;
        this.disposables = new DisposeOnClose();
        // The subscription is tied to disposables, so it lasts until close() rather than per
        // input.
        defaultDisplayRotationObservable.attachTo(this.disposables, new IntSetter(this));
    }

    /**
     * Takes the geometry connectFrameInput fixed at connect time plus the shared mutable boxes,
     * recomputes rotation from the current rotationOverride or sensorRotation, and queues a
     * FrameRenderTask2; it does no GL work itself.
     */
    public static final void dispatchInput(LensCoreImageProcessor this$0, int clearInputRotation, Input input,
            ValueHolder9 processingMode, ValueHolder9 maxOutputSize, IntBox inputWidthRelativeToRotation,
            IntBox inputHeightRelativeToRotation, BoolHolder shouldSwapInputDimensions, int inputWidth,
            int inputHeight, Matrix4 textureTransform, Matrix4 viewTransform, CacheEntryHolder cropInfo,
            Matrix4 inputFrameTransform, Set options, Input newInput) {
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(input, "$input");
        Preconditions5.checkNotNullParameter(processingMode, "$processingMode");
        Preconditions5.checkNotNullParameter(maxOutputSize, "$maxOutputSize");
        Preconditions5.checkNotNullParameter(inputWidthRelativeToRotation, "$inputWidthRelativeToRotation");
        Preconditions5.checkNotNullParameter(inputHeightRelativeToRotation, "$inputHeightRelativeToRotation");
        Preconditions5.checkNotNullParameter(shouldSwapInputDimensions, "$shouldSwapInputDimensions");
        Preconditions5.checkNotNullParameter(textureTransform, "$textureTransform");
        Preconditions5.checkNotNullParameter(viewTransform, "$viewTransform");
        Preconditions5.checkNotNullParameter(inputFrameTransform, "$inputFrameTransform");
        Preconditions5.checkNotNullParameter(options, "$options");
        Integer override = this$0.rotationOverride;
        // Example: rotationOverride 90 with sensorRotation 0 gives onDisconnectRotation 90 and
        // rotationDelta (90 - 0 + 360) % 360 = 90; with no override the delta is always 0.
        int onDisconnectRotation = override != null ? override.intValue() : this$0.sensorRotation;
        int rotationDelta = (onDisconnectRotation - this$0.sensorRotation + 360) % 360;
        // Adding 360 before % keeps back-facing results non-negative for angles in 0..359, since
        // Java's % keeps the dividend's sign. Example: clearInputRotation 270 and
        // onDisconnectRotation 90 give 0 when facing front and 180 otherwise.
        int outputRotation = (input.getFacingFront() ? clearInputRotation + onDisconnectRotation : clearInputRotation - onDisconnectRotation + 360) % 360;
        // Rotation is read here, at dispatch time, and captured into the task together with the
        // boxes.
        this$0.runOnGlThread.map(new FrameRenderTask2(this$0, newInput, this$0, processingMode, maxOutputSize, inputWidthRelativeToRotation, inputHeightRelativeToRotation, shouldSwapInputDimensions, outputRotation, inputWidth, inputHeight, textureTransform, viewTransform, cropInfo, inputFrameTransform, onDisconnectRotation, options, rotationDelta, outputRotation, shouldSwapInputDimensions));
    }

    /**
     * The rotation was computed once in connectSingleFrameInput, so later rotation changes do not
     * reach frames of this input.
     */
    public static final void dispatchCameraInput(LensCoreImageProcessor this$0, SingleFrameWithCallbackInput input, Set options, int rotation, Input newInput) {
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(input, "$input");
        Preconditions5.checkNotNullParameter(options, "$options");
        this$0.runOnGlThread.map(new FrameProcessingTask(this$0, input, options, rotation, this$0));
    }

    /**
     * Runs as a GL task for disconnectOutput. The removal and the outputsChanged flag happen even
     * when no entry exists, and lock.countDown() runs in both cases so the waiter is released.
     */
    public static final void releaseOutput(LensCoreImageProcessor this$0, ObjectPair outputWithOptions, CountDownLatch lock, Output output, Set options) {
        try {
            Preconditions5.checkNotNullParameter(this$0, "this$0");
            Preconditions5.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
            Preconditions5.checkNotNullParameter(lock, "$lock");
            Preconditions5.checkNotNullParameter(output, "$output");
            Preconditions5.checkNotNullParameter(options, "$options");
            VideoDecoder removedOutput = (VideoDecoder) this$0.outputs.remove(outputWithOptions);
            this$0.outputsChanged.set(true);
            // Null when the connection never completed or was already removed; then nothing is
            // cleared or closed.
            if (removedOutput != null) {
                AbuseMonitoringLogger.dispatcher.verbose("LensCoreImageProcessor", "Attempting to release output: " + output);

                try {
                    // never runs; lets the GL error be caught below
                    if (false) {
                        throw (EglException) null;
                    }
                    // Only ClearOnDisconnect options act here: the surface is cleared to its color
                    // before being closed. Other option types have no effect on disconnect.
                    for (Output.Option option : (Set<Output.Option>) options) {
                        if (option instanceof Output.Option.ClearOnDisconnect) {
                            this$0.clearOutput(removedOutput, ((Output.Option.ClearOnDisconnect) option).getColor());
                        } else {
                            boolean ignoresRotation = option instanceof Output.Option.IgnoreDeviceRotation;
                        }
                    }
                } catch (EglException glError) {
                    AbuseMonitoringLogger.dispatcher.error("LensCoreImageProcessor", glError, "Could not apply options " + options + " to [" + output + "] on disconnect due to a GL error");
                } finally {
                    // Closed in finally, so a GL error while clearing still releases the surface.
                    removedOutput.close();
                }

                AbuseMonitoringLogger.dispatcher.verbose("LensCoreImageProcessor", "Released output: " + output);
            }

            // If anything above throws, this is skipped and disconnectOutput waits out its full
            // one-second timeout.
            lock.countDown();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, so checked exceptions escape a method
            // that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes the attachment without catching anything; the IOException reaches connectFrameInput's
     * dispose action, which wraps it in UncheckedIOException.
     */
    public static final void closeQuietly(Closeable inputAttachment) throws IOException {
        Preconditions5.checkNotNullParameter(inputAttachment, "$inputAttachment");
        inputAttachment.close();
    }

    /**
     * Runs on runOnGlThread. Builds an EglWindowSurface around the given Surface and stores it
     * under outputWithOptions unless the connection was closed or the surface is invalid.
     * releaseOnClose is true only when the Surface was created here from a SurfaceTexture.
     */
    public static final void connectWindowOutput(AtomicBoolean closed, Output output, Set options,
                                                 LensCoreImageProcessor this$0,
                                                 ObjectPair outputWithOptions,
                                                 Surface surface,
                                                 boolean releaseOnClose) {
        try {
            // First check: disconnectOutput may already have set closed before this task ran, in
            // which case nothing is built.
            boolean cancelled = closed.get();
            EglWindowSurface connectedSurface = null;
            if (cancelled) {
                AbuseMonitoringLogger.dispatcher.verbose("LensCoreImageProcessor", "Connection to [" + output + "] has been cancelled");
            } else {
                AbuseMonitoringLogger.dispatcher.verbose("LensCoreImageProcessor", "Connecting new output: " + output + " with options: " + options);

                try {
                    EglWindowSurface windowSurface = new EglWindowSurface(surface, this$0.egl14ContextWrapper, this$0.gles20Wrapper, releaseOnClose);
                    // Second check: closed can be set on another thread while the window surface
                    // is being created, so the fresh surface is closed instead of being stored.
                    if (closed.get()) {
                        AbuseMonitoringLogger.dispatcher.verbose("LensCoreImageProcessor", "Connection to [" + output + "] has been closed while creating window surface, releasing it");
                        windowSurface.close();
                    } else if (windowSurface.surface.isValid()) {
                        // A previous value under the same key is replaced and closed, keeping one
                        // window surface per output/options pair here.
                        Closeable previousOutput = (VideoDecoder) this$0.outputs.put(outputWithOptions, windowSurface);
                        this$0.outputsChanged.set(true);
                        if (previousOutput != null) {
                            previousOutput.close();
                        }

                        AbuseMonitoringLogger.dispatcher.verbose("LensCoreImageProcessor", "Connected output: " + output);
                    } else {
                        AbuseMonitoringLogger.dispatcher.verbose("LensCoreImageProcessor", "Connection to [" + output + "] is not possible due to its surface being invalid");
                        windowSurface.close();
                    }
                    // Set even when the window surface was closed above, so the raw Surface
                    // release below runs only after cancellation or when construction threw.
                    connectedSurface = windowSurface;
                } catch (IllegalArgumentException invalidSurface) {
                    // IllegalArgumentException from the EglWindowSurface constructor is logged at
                    // wtf level and EglException at error level; neither propagates.
                    AbuseMonitoringLogger.dispatcher.wtf("LensCoreImageProcessor", "Could not create connection to [" + output + "] due to: " + invalidSurface.getMessage());
                } catch (EglException glError) {
                    AbuseMonitoringLogger.dispatcher.error("LensCoreImageProcessor", glError, "Could not create connection to [" + output + "] due to a GL error");
                }
            }

            // a surface created here but never handed over is released again
            if (connectedSurface == null && releaseOnClose && surface.isValid()) {
                surface.release();
                AbuseMonitoringLogger.dispatcher.verbose("LensCoreImageProcessor", "Released unused surface: " + surface + " created for output: " + output);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called when a connectOutput handle closes. compareAndSet makes only the first close act;
     * setting closed also tells a pending connect task to cancel or discard its surface.
     */
    public static final void disconnectOutput(AtomicBoolean closed, LensCoreImageProcessor this$0,
                                              Output output, ObjectPair outputWithOptions, Set options) {
        try {
            Preconditions5.checkNotNullParameter(closed, "$closed");
            Preconditions5.checkNotNullParameter(this$0, "this$0");
            Preconditions5.checkNotNullParameter(output, "$output");
            Preconditions5.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
            Preconditions5.checkNotNullParameter(options, "$options");
            if (closed.compareAndSet(false, true)) {
                CountDownLatch lock = new CountDownLatch(1);
                // Removal runs as a GL task; this thread then blocks on the latch that
                // releaseOutput counts down.
                this$0.runOnGlThread.map((Runnable) (new Runnable() {
                    public final void run() {
                        releaseOutput(this$0, outputWithOptions, lock, output, options);
                    }
                }));
                // Waits at most one second; on timeout it logs and returns while the release may
                // still run later. An InterruptedException from await is rethrown via sneakyThrow.
                if (!lock.await(1L, TimeUnit.SECONDS)) {
                    AbuseMonitoringLogger.dispatcher.wtf("LensCoreImageProcessor", "Timed out while waiting to release output: " + output);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * compareAndSet lets the attachment close at most once, however many times the returned handle
     * is closed.
     */
    public static final void closeInputAttachment(AtomicBoolean closed, Closeable closeable) throws IOException {
        Preconditions5.checkNotNullParameter(closed, "$closed");
        Preconditions5.checkNotNullParameter(closeable, "$inputAttachment");
        if (closed.compareAndSet(false, true)) {
            closeable.close();
        }
    }

    /**
     * The output's own Surface is used with releaseOnClose false, so connectWindowOutput does not
     * release it when no connection is made.
     */
    public static final void connectSurfaceOutput(Output output, AtomicBoolean closed, Set options, LensCoreImageProcessor this$0, ObjectPair outputWithOptions) {
        Preconditions5.checkNotNullParameter(output, "$output");
        Preconditions5.checkNotNullParameter(closed, "$closed");
        Preconditions5.checkNotNullParameter(options, "$options");
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
        connectWindowOutput(closed, output, options, this$0, outputWithOptions, ((Output.BackedBySurface) output).getSurface(), false);
    }

    public static final void connectSurfaceTextureOutput(Output output, AtomicBoolean closed, Set options, LensCoreImageProcessor this$0, ObjectPair outputWithOptions) {
        Preconditions5.checkNotNullParameter(output, "$output");
        Preconditions5.checkNotNullParameter(closed, "$closed");
        Preconditions5.checkNotNullParameter(options, "$options");
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(outputWithOptions, "$outputWithOptions");

        // A new Surface is wrapped around the SurfaceTexture with releaseOnClose true, so
        // connectWindowOutput releases it when the connection fails or is cancelled.
        connectWindowOutput(closed, output, options, this$0, outputWithOptions, new Surface(((Output.BackedBySurfaceTexture) output).getSurfaceTexture()), true);
    }

    /**
     * Connects a continuous frame input: computes rotation, optional center crop and swapped
     * dimensions once, subscribes the input with an InputDispatchConsumer holding that state, and
     * ties per-input observers to a disposable stored in subscriptions.
     */
    public final Closeable connectFrameInput(Input input, Set options) {
        this.inputConnected.set(true);
        final AtomicBoolean closed = new AtomicBoolean(false);
        // The render task gets this input's closed flag, the same one the returned handle sets.
        this.runOnGlThread.map(new FrameRenderTask(this, closed, input, this));

        // Snapshot used both below and by later connectSingleFrameInput calls.
        this.inputRotation = this.sensorRotation;

        int outputRotation = input.getRotationDegrees();
        int onDisconnectRotation = this.inputRotation;
        // Example: rotationDegrees 90 and inputRotation 270 give (90 - 270 + 360) % 360 = 180 when
        // facing front and (90 + 270) % 360 = 0 otherwise.
        int clearInputRotation = (input.getFacingFront() ? outputRotation - onDisconnectRotation + 360 : outputRotation + onDisconnectRotation) % 360;

        CacheEntryHolder cropInfo = null;
        Matrix4 viewTransform = new Matrix4(null, 3);
        Matrix4 textureTransform = new Matrix4(null, 3);
        Matrix4 inputFrameTransform = new Matrix4(null, 3);

        BoolHolder shouldSwapDimensions = new BoolHolder();
        // When isQuarterTurn holds for the input's rotation, width and height trade places below.
        shouldSwapDimensions.value = TextureUtils.isQuarterTurn(input.getRotationDegrees());

        // first center crop among the options, if any
        Iterator optionIterator = options.iterator();
        // Leaves element null when no option is a Crop.Center; otherwise the loop stops at the
        // first one.
        Object element;
        do {
            if (!optionIterator.hasNext()) {
                element = null;
                break;
            }
            element = optionIterator.next();
        } while (!(element instanceof Input.Option.Crop.Center));

        Input.Option.Crop.Center center;
        if (element instanceof Input.Option.Crop.Center) {
            center = (Input.Option.Crop.Center) element;
        } else {
            center = null;
        }

        if (center != null) {
            // Example: input 2000x1000 with a 1:1 crop gives inputAspectRatio 2, aspectRatioRatio
            // 2, scaleX 2 and scaleY max(0.5, 1) = 1, so the crop is 1000x1000. For a positive
            // ratio one of the two scales is 1, so only the side wider than the target shrinks.
            float cropAspectRatio = (float) center.getAspectRatioNumerator() / center.getAspectRatioDenominator();
            float inputAspectRatio = (float) input.getWidth() / input.getHeight();
            float aspectRatioRatio = inputAspectRatio / cropAspectRatio;
            Number scaleX = Math.max(aspectRatioRatio, 1.0F);
            Number scaleY = Math.max(1.0F / aspectRatioRatio, 1.0F);
            float scaleXValue = scaleX.floatValue();
            float scaleYValue = scaleY.floatValue();
            // Halving then doubling rounds each cropped side down to an even number, e.g. 1001
            // becomes 1000.
            int croppedWidth = ((int) (input.getWidth() / scaleXValue) / 2) * 2;
            int croppedHeight = ((int) (input.getHeight() / scaleYValue) / 2) * 2;
            final Matrix4 cropTransform = new Matrix4(null, 3);
            TextureUtils.applyScaleTransform(cropTransform, center.getAspectRatioNumerator(), center.getAspectRatioDenominator(), false, input.getWidth(), input.getHeight(), false);
            // cropInfo carries the cropped width, the cropped height and the transform from
            // applyScaleTransform.
            cropInfo = new CacheEntryHolder(croppedWidth, croppedHeight, cropTransform);
        }

        // The cropped size, if any, replaces the raw input size for everything that follows.
        int inputWidth = cropInfo != null ? ((Number) cropInfo.first).intValue() : input.getWidth();
        int inputHeight = cropInfo != null ? ((Number) cropInfo.second).intValue() : input.getHeight();
        ObjectPair inputSize;
        // Example: a 1920x1080 input that needs a quarter-turn swap yields inputSize 1080x1920.
        if (!shouldSwapDimensions.value) {
            inputSize = new ObjectPair(Integer.valueOf(inputWidth), Integer.valueOf(inputHeight));
        } else {
            inputSize = new ObjectPair(Integer.valueOf(inputHeight), Integer.valueOf(inputWidth));
        }

        IntBox inputWidthRelativeToRotation = new IntBox();
        inputWidthRelativeToRotation.value = ((Number) inputSize.first).intValue();
        IntBox inputHeightRelativeToRotation = new IntBox();
        int rotatedHeight = ((Number) inputSize.second).intValue();
        inputHeightRelativeToRotation.value = rotatedHeight;
        int rotatedWidth = inputWidthRelativeToRotation.value;
        // surfaceSize and maxOutputSize start as the rotated size and processingMode as PREVIEW;
        // the boxes are shared with the consumer, so later frames see whatever is in them.
        this.surfaceSize = new Size(rotatedWidth, rotatedHeight);
        final ValueHolder9 processingMode = new ValueHolder9();
        processingMode.value = CaptureMode.PREVIEW;
        final ValueHolder9 maxOutputSize = new ValueHolder9();
        maxOutputSize.value = new Size(rotatedWidth, rotatedHeight);

        DisposeOnClose inputDisposables = new DisposeOnClose();
        // These observers live in inputDisposables, so their lifetime is this input's, not the
        // processor's.
        this.processingDisplayRotationObservable.attachTo(inputDisposables, new SelectedIndexConsumer(this));
        this.glFinishEnabledObservable.attachTo(inputDisposables, new FlagUpdateConsumer(this));

        Closeable inputAttachment = input.subscribeTo(new InputDispatchConsumer(this, clearInputRotation, input, processingMode, maxOutputSize, inputWidthRelativeToRotation, inputHeightRelativeToRotation, shouldSwapDimensions, inputWidth, inputHeight, textureTransform, viewTransform, cropInfo, inputFrameTransform, options));

        // Disposing inputDisposables closes the input attachment; an IOException there is rethrown
        // as UncheckedIOException.
        inputDisposables.add(Disposables2.fromAction(() -> {
            try {
                closeQuietly(inputAttachment);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }));

        // close() disposes what is stored here.
        DisposableHelper.set(this.subscriptions.disposableRef, inputDisposables);


        // The handle only closes the input attachment, and at most once; inputDisposables stays in
        // subscriptions until it is replaced or close() runs.
        return (Closeable) (new Closeable() {
            public final void close() throws IOException {
                Closeable input = inputAttachment;
                closeInputAttachment(closed, input);
            }
        });
    }

    /**
     * Connects a single-frame input. Its rotation uses inputRotation, the snapshot from the last
     * connectFrameInput (0 if none), then applies rotationOverride or sensorRotation as read now.
     */
    public final Closeable connectSingleFrameInput(SingleFrameWithCallbackInput input, Set options) {
        int rotationDegrees = input.rotationDegrees;
        int inputRotation = this.inputRotation;
        int clearInputRotation = (input.facingFront ? rotationDegrees - inputRotation + 360 : rotationDegrees + inputRotation) % 360;
        Integer override = this.rotationOverride;
        int onDisconnectRotation;
        if (override != null) {
            onDisconnectRotation = override;
        } else {
            onDisconnectRotation = sensorRotation;
        }
        // Example: rotationDegrees 90, inputRotation 0 and sensorRotation 90 give
        // clearInputRotation 90 and outputRotation 0 when back-facing, or 90 and 180 when facing
        // front.
        int outputRotation = (input.facingFront ? clearInputRotation + onDisconnectRotation : clearInputRotation - onDisconnectRotation + 360) % 360;
        // The setup task is queued before the subscription is made.
        this.runOnGlThread.map(new SingleFrameInputTask(this, input, this));
        // Returns the input's own subscription handle; unlike connectFrameInput, no closed flag
        // guards repeated closes.
        return input.subscribeTo((Consumer<Input>) newInput -> dispatchCameraInput(this, input, options, outputRotation, newInput));
    }

    /**
     * Called from releaseOutput inside a GL task. Skips outputs whose Surface is no longer valid;
     * otherwise it prepares the output and clears it to the color.
     */
    public final void clearOutput(VideoDecoder output, int clearColor) {
        if (output.getSurface().isValid()) {
            output.prepare();
            gles20Wrapper.getClass();
            (new ClearColorAction(((float) Color.red(clearColor) / 255.0F), ((float) Color.green(clearColor) / 255.0F), ((float) Color.blue(clearColor) / 255.0F), ((float) Color.alpha(clearColor) / 255.0F))).invoke();
            gles20Wrapper.getClass();
            (new ClearBufferAction()).invoke();
            output.isEnded();
        }
    }

    /**
     * Tears down in order: the constructor subscription, cameraSession, renderTarget if set, the
     * input subscriptions, every stored output, then the texture. It runs on the caller's thread,
     * not via runOnGlThread, after prepare() on the pixel-buffer surface.
     */
    @Override
    public final void close() throws IOException {
        this.glRenderer.prepare();

        try {
            this.disposables.dispose();

            this.cameraSession.release();
            GlRenderer renderTarget = this.renderTarget;
            if (renderTarget != null) {
                renderTarget.close();
            }

            DisposableHelper.dispose(this.subscriptions.disposableRef);
            Iterable values = this.outputs.values();
            Preconditions5.checkNotNullExpressionValue(values, "outputs.values");
            Iterator outputIterator = values.iterator();

            while (outputIterator.hasNext()) {
                VideoDecoder it = (VideoDecoder) outputIterator.next();
                it.close();
            }

            // Cleared after every value is closed; an exception while closing one skips the rest
            // and the texture delete, but still reaches the finally block.
            this.outputs.clear();
            Gles20Wrapper gles = this.gles20Wrapper;
            int[] textures = new int[]{this.textureId};
            gles.getClass();
            (new TextureDeleter(textures)).invoke();
        } finally {
            // In finally, so EGL is terminated and the renderer closed even when an earlier step
            // throws.
            this.glRenderer.egl14ContextWrapper.terminate();
            this.glRenderer.close();
        }

    }

    @Override
    public final Closeable connectInput(Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return this.connectInput(input, DefaultOptions.EMPTY);
    }

    @Override
    public final Closeable connectOutput(Output output) {
        Preconditions5.checkNotNullParameter(output, "output");
        return this.connectOutput(output, DefaultOptions.EMPTY);
    }

    @Override
    public final Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
        Preconditions5.checkNotNullParameter(onCapabilitiesRequested, "onCapabilitiesRequested");
        return CloseablesKt.toCloseable(this.cameraSession.capabilityRequests
                .map(TrackingCapabilityMapper.INSTANCE).filter(CapabilityFilter.INSTANCE).defaultIfEmpty(DefaultOptions.EMPTY)
                .subscribe(it -> onCapabilitiesRequested.accept(it), RxFunctions.ON_ERROR, RxFunctions.ON_COMPLETE));
    }

    @Override
    public final Closeable connectInput(Input input, Set options) {
        Preconditions5.checkNotNullParameter(input, "input");
        Preconditions5.checkNotNullParameter(options, "options");
        AbuseMonitoringLogger.dispatcher.verbose("LensCoreImageProcessor",
                "Input available " + input + ", width: " + input.getWidth() + ", height: " + input.getHeight());
        return input instanceof SingleFrameWithCallbackInput ? connectSingleFrameInput((SingleFrameWithCallbackInput) input, options) : connectFrameInput(input, options);
    }

    @Override
    public final Closeable connectOutput(Output output, Set options) {
        Preconditions5.checkNotNullParameter(output, "output");
        Preconditions5.checkNotNullParameter(options, "options");
        final AtomicBoolean closed = new AtomicBoolean(false);
        final ObjectPair outputWithOptions = new ObjectPair(output, options);
        // If the output/options pair is already stored, nothing is scheduled, but the returned
        // handle's close still removes and closes that stored entry.
        if (!this.outputs.containsKey(outputWithOptions)) {
            // SurfaceTexture-backed is checked first, so an output of both kinds takes that path;
            // an output of neither kind gets no connection.
            if (output instanceof Output.BackedBySurfaceTexture) {
                this.runOnGlThread.map((Runnable) (new Runnable() {
                    public final void run() {
                        LensCoreImageProcessor.connectSurfaceTextureOutput(output, closed, options, LensCoreImageProcessor.this, outputWithOptions);
                    }
                }));
            } else if (output instanceof Output.BackedBySurface) {
                this.runOnGlThread.map((Runnable) (new Runnable() {
                    public final void run() {
                        LensCoreImageProcessor.connectSurfaceOutput(output, closed, options, LensCoreImageProcessor.this, outputWithOptions);
                    }
                }));
            }
        }

        return (Closeable) (new Closeable() {
            public final void close() {
                disconnectOutput(closed, LensCoreImageProcessor.this, output, outputWithOptions, options);
            }
        });
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
