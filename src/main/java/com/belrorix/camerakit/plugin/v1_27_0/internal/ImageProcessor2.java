/*
 * Runs one frame through the lens core. processImage checks that the core is not released and that
 * it is on the core's thread, works out the output size and crop, and turns a bitmap or camera
 * image into a source bitmap. With no complex effect it only rotates or mirrors that bitmap;
 * otherwise the core renders it into a pooled target bitmap. The elapsed time is added to each
 * RunningStatistics in listeners, a list shared with the stream from scheduleTimeout. subscribe
 * and subscribeAt wrap the work in deferred sources and yield DefaultResult at once for a released
 * core.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.RecordingState;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class ImageProcessor2 implements FilterApplicator {
    public final CodecHost lensCore;
    public final BitmapProcessor bitmapTools;
    public final CreateBitmapFunction bitmapPool;
    public final SourceMarker sizeLimiter;
    /**
     * Copy-on-write, so the timing loop in processImage iterates a stable snapshot even if entries
     * are added or removed meanwhile. While it is empty, processImage does not read the clock at
     * all.
     */
    public final CopyOnWriteArrayList listeners;
    public final Clock clock;
    public final SchedulerProvider3 imageSource;

    public ImageProcessor2(
            CodecHost lensCore2,
            BitmapProcessor bitmapProcessor,
            CreateBitmapFunction bitmapAllocator,
            SourceMarker sizeLimiter
    ) {
        this.lensCore = lensCore2;
        this.bitmapTools = bitmapProcessor;
        this.bitmapPool = bitmapAllocator;
        this.sizeLimiter = sizeLimiter;
        this.listeners = new CopyOnWriteArrayList<>();
        // The clock and scheduler are taken once from the lens core at construction and reused for
        // every call.
        this.clock = lensCore2.getClock();
        this.imageSource = lensCore2.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long j, TimeUnit timeUnit) {
        // Each emission of the listener-based source is switched to a new inner stream built from
        // the window length j in timeUnit on the core's scheduler, which drops the previous inner
        // stream.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(j, timeUnit, this.imageSource));
    }

    @Override
    public final Object fetch(ExtensionMarker2 effect) {
        // fetch and resolve both go straight to processImage, so either entry point does the same
        // work.
        return processImage(effect);
    }

    @Override
    public final AbstractSource5 subscribe(Object obj, Supplier2 onStarted, ValueMapper4 onFinished) {
        AbstractSource5 target;
        // A released core gives a source of DefaultResult without building the deferred task, so
        // onStarted and onFinished are not used on this path.
        if (this.lensCore.released) {
            target = AbstractSource5.just(DefaultResult.INSTANCE);
        }
        else {
            DeferredSubscription task = new DeferredSubscription(this.lensCore, onStarted, DefaultResult.INSTANCE, this, obj, onFinished);
            target = AbstractSource5.create(task);
        }
        return target;
    }

    @Override
    public final AbstractSource5 subscribeAt(long timestamp, Object request, Supplier2 onStarted, ValueMapper4 onFinished) {
        AbstractSource5 target;
        if (this.lensCore.released) {
            target = AbstractSource5.just(DefaultResult.INSTANCE);
            // Unlike subscribe, the released path here still calls CodecHost.release with the
            // timestamp.
            CodecHost.release(this.lensCore, timestamp);
        }
        else {
            LensCoreSubscriber2 task = new LensCoreSubscriber2(this.lensCore, timestamp, onStarted, DefaultResult.INSTANCE, this, request, onFinished);
            target = AbstractSource5.create(task);
        }
        return target;
    }

    public final Object processImage(Object input) {
        CodecHost lensCore = this.lensCore;
        ProcessingResult result = DefaultResult.INSTANCE;
        // Timing happens only when listeners exist; startMillis stays 0 otherwise and is never
        // read.
        boolean timed = !this.listeners.isEmpty();
        long startMillis;
        if (timed) {
            startMillis = this.clock.now(TimeUnit.MILLISECONDS);
        } else {
            startMillis = 0L;
        }
        // When the core is released, processed stays null and the method returns DefaultResult,
        // still recording timing if listeners exist.
        boolean active = !lensCore.released;
        LensWorkQueue workQueue = lensCore.workQueue;
        ProcessingResult processed;
        if (active) {
            // processImage must run on the thread recorded by the work queue's handler. Any other
            // thread gets an IllegalStateException that names both thread ids.
            ThreadState value = (ThreadState) workQueue.handlerLazy.getValue();
            if (value.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageFormatter.finish(ThreadLogFormatter.appendThreadTag(
                        new StringBuilder("Called on a thread with id ["), "] while expecting id ["), value.threadId, ']'));
            }
            LSCoreManagerWrapper core = value.coreManager;
            // Pending queued work is drained into the core manager before any work on this frame.
            LensWorkQueue.drainPending(workQueue, core);
            CaptureConfig capture = (CaptureConfig) input;
            Size inputSize = FrameGeometry.inputSize(capture);
            // getOrientation() supplies a requested output Size. When present, its sides are
            // swapped if exactly one of getHeight() and getWidth() is a quarter turn; both or
            // neither leave it unchanged.
            Size outputSize = capture.getOrientation();
            if (outputSize != null) {
                if (TextureUtils.isQuarterTurn(capture.getHeight()) ^ TextureUtils.isQuarterTurn(capture.getWidth())) {
                    outputSize = new Size(outputSize.height, outputSize.width);
                }
            } else {
                // With no requested size, the output starts at the width and height of
                // getFormat(), passed through sizeLimiter only when isEnabled().
                outputSize = new Size(capture.getFormat().width, capture.getFormat().height);
                if (capture.isEnabled()) {
                    outputSize = (Size) this.sizeLimiter.map(outputSize);
                }
            }
            Rectangle crop;
            if (capture.getOrientation() != null) {
                // center crop of the source matching the aspect ratio of the requested output
                Size sourceSize = FrameGeometry.inputSize(capture);
                int sourceWidth = sourceSize.width;
                int outputHeight = outputSize.height;
                long outputHeightLong = outputHeight;
                int sourceHeight = sourceSize.height;
                // Aspect ratios are compared exactly by cross-multiplying in long. Example: source
                // 1920x1080 with output 1080x1080 gives ratio 1.778, widthScale 0.5625 and
                // heightScale 1. That yields a 1080x1080 crop at left 420, top 0, i.e.
                // Rectangle(420, 0, 1500, 1080).
                if (sourceWidth * outputHeightLong != sourceHeight * (long) outputSize.width) {
                    float ratio = (float) sourceWidth / sourceHeight / ((float) outputSize.width / outputHeight);
                    float widthScale = Math.min(1 / ratio, 1.0F);
                    float heightScale = Math.min(ratio, 1.0F);
                    float scaledWidth = sourceSize.width * widthScale;
                    // Zero dimensions can make the scale NaN, and Math.round would quietly turn
                    // NaN into 0, so NaN is rejected with IllegalArgumentException.
                    if (Float.isNaN(scaledWidth)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    int cropWidth = Math.round(scaledWidth);
                    float scaledHeight = sourceSize.height * heightScale;
                    if (Float.isNaN(scaledHeight)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    int cropHeight = Math.round(scaledHeight);
                    int left = (sourceSize.width - cropWidth) / 2;
                    int top = (sourceSize.height - cropHeight) / 2;
                    crop = new Rectangle(left, top, cropWidth + left, cropHeight + top);
                } else {
                    // Equal aspect ratios use the whole source as the crop.
                    crop = new Rectangle(0, 0, sourceSize.width, sourceSize.height);
                }
            } else {
                // Without a requested size, the crop is exactly the getFormat() rectangle.
                crop = capture.getFormat();
            }
            // pair of the source bitmap and whether it has to be recycled after processing
            LensOption frame;
            // A caller's bitmap is copied through cropAndScale only when a complex effect is
            // active and the size or crop differs. That copy is flagged for recycling; the
            // caller's own bitmap is flagged false.
            if (capture instanceof BitmapFrame) {
                if (core.hasComplexEffect()
                        && (FrameGeometry.sizeDiffers(inputSize, outputSize) || FrameGeometry.cropDiffers(inputSize, crop))) {
                    Bitmap cropped = this.bitmapTools.cropAndScale(((BitmapFrame) capture).bitmap, crop, outputSize);
                    frame = new LensOption(cropped, Boolean.TRUE);
                } else {
                    Bitmap bitmap = ((BitmapFrame) capture).bitmap;
                    frame = new LensOption(bitmap, Boolean.FALSE);
                }
            } else {
                // Any capture that is neither a BitmapFrame nor an ImageFrame ends in
                // UnhandledStateException.
                if (!(capture instanceof ImageFrame)) {
                    throw new UnhandledStateException();
                }
                // Without a complex effect, the decoded image is passed on as it is, flagged
                // false.
                if (!core.hasComplexEffect()) {
                    Object decoded = this.bitmapTools.decodeImage.convert(((ImageFrame) capture).image);
                    frame = new LensOption(decoded, Boolean.FALSE);
                } else {
                    BitmapProcessor tools = this.bitmapTools;
                    Image image = ((ImageFrame) capture).image;
                    Bitmap bitmap = (Bitmap) tools.decodeImage.convert(image);
                    Size bitmapSize = new Size(bitmap.getWidth(), bitmap.getHeight());
                    Bitmap prepared = FrameGeometry.sizeDiffers(bitmapSize, outputSize) || FrameGeometry.cropDiffers(bitmapSize, crop)
                            ? tools.cropAndScale(bitmap, crop, outputSize)
                            : bitmap;
                    // This method decoded the bitmap itself, so once cropAndScale has replaced it
                    // the original is recycled at once. The bitmap that is kept is flagged for
                    // recycling after processing.
                    if (prepared != bitmap) {
                        bitmap.recycle();
                    }
                    frame = new LensOption(prepared, Boolean.TRUE);
                }
            }
            // frame.first is the bitmap to process. frame.second tells the effect branch whether
            // to recycle that bitmap once processBitmap has used it.
            Bitmap source = (Bitmap) frame.first;
            boolean recycleSource = (Boolean) frame.second;
            if (!core.hasComplexEffect()) {
                AbuseMonitoringLogger.dispatcher.debug("DefaultImageProcessor",
                        StringConcat2.concat(new StringBuilder("Process image ").append(inputSize.width).append(" x "),
                                inputSize.height, " with no effect applied."));
                // Example: getHeight() 90 and getWidth() 270. Mirrored gives (90 - 270 + 360) %
                // 360 = 180; unmirrored gives (270 + 90) % 360 = 0. Adding 360 keeps the
                // difference non-negative for angles below 360.
                int rotation;
                if (capture.isMirrored()) {
                    rotation = (capture.getHeight() - capture.getWidth() + 360) % 360;
                } else {
                    int height = capture.getHeight();
                    rotation = (capture.getWidth() + height) % 360;
                }
                if (rotation != 0 || capture.isMirrored()) {
                    Matrix matrix = new Matrix();
                    float degrees;
                    // A mirrored frame is flipped horizontally first. A rotation that is not a
                    // multiple of 180 then gains 180 degrees, so 90 becomes 270, while 0 and 180
                    // stay as they are.
                    if (capture.isMirrored()) {
                        matrix.postScale(-1.0F, 1.0F);
                        degrees = ((rotation % 180 == 0 ? 0 : 180) + rotation) % 360;
                    } else {
                        degrees = rotation;
                    }
                    matrix.postRotate(degrees);
                    // source is replaced by whatever transformBitmap returns, and that result is
                    // what ProcessedBitmap wraps.
                    source = (Bitmap) this.bitmapTools.transformBitmap.combine(source, matrix);
                }
                processed = new ProcessedBitmap(source);
            } else {
                // The size for the core is settled again here. A requested size is used as given,
                // without the earlier quarter-turn swap. A computed size is swapped when exactly
                // one of the angles is a quarter turn.
                Size requestedSize = capture.getOrientation();
                if (requestedSize == null) {
                    if (TextureUtils.isQuarterTurn(capture.getHeight()) ^ TextureUtils.isQuarterTurn(capture.getWidth())) {
                        requestedSize = new Size(outputSize.height, outputSize.width);
                        outputSize = requestedSize;
                    }
                } else {
                    outputSize = requestedSize;
                }
                AbuseMonitoringLogger.dispatcher.debug("DefaultImageProcessor",
                        "Process image " + inputSize.width + " x " + inputSize.height + " rotation " + capture.getHeight()
                        + " crop" + capture.getFormat() + " to output " + outputSize.width + " x " + outputSize.height);
                CreateBitmapFunction pool = this.bitmapPool;
                Integer width = outputSize.width;
                Integer height = outputSize.height;
                Bitmap.Config config = source.getConfig();
                // The target bitmap comes from the pool with the output size and the source
                // bitmap's config.
                Bitmap target = (Bitmap) pool.allocate(width, height, config);
                core.setRecordingState(RecordingState.PHOTO);
                LSCoreManagerWrapper.BitmapProcessingStatus status = core.processBitmap(source, target,
                        capture.getDurationMillis(), capture.getHeight(), capture.isMirrored(), capture.getWidth(), false);
                // An owned source is recycled right after processBitmap, whatever the outcome. The
                // target is recycled on any status other than SUCCESS, so only a successful target
                // is returned.
                if (recycleSource) {
                    source.recycle();
                }
                if (status != LSCoreManagerWrapper.BitmapProcessingStatus.SUCCESS) {
                    target.recycle();
                }
                int branch;
                // A null status maps to -1 and so ends in UnhandledStateException. Table values 1
                // to 4 select ProcessedBitmap, BitmapProcessingError, BitmapProcessingUnsupported
                // and BitmapProcessingAborted; any other value throws.
                if (status == null) {
                    branch = -1;
                } else {
                    branch = ImageProcessorWhenMappings.$SwitchMap$com$looksery$sdk$LSCoreManagerWrapper$BitmapProcessingStatus[status.ordinal()];
                }
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            if (branch != 4) {
                                throw new UnhandledStateException();
                            }
                            processed = BitmapProcessingAborted.INSTANCE;
                        } else {
                            processed = BitmapProcessingUnsupported.INSTANCE;
                        }
                    } else {
                        processed = BitmapProcessingError.INSTANCE;
                    }
                } else {
                    processed = new ProcessedBitmap(target);
                }
            }
        } else {
            processed = null;
        }
        // processed is null only for a released core, which leaves DefaultResult as the answer.
        if (processed != null) {
            result = processed;
        }
        if (timed) {
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startMillis;
            // Timing is recorded only on a normal return; an exception thrown above skips it.
            for (RunningStatistics listener : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                listener.add(elapsed);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultImageProcessor#process, defaultValue: " + DefaultResult.INSTANCE + ", trace: true]";
    }

    @Override
    public final Object resolve(Object capture) {
        return processImage(capture);
    }
}
