/*
 * Moves frames between an ImageProcessor and bitmaps or surfaces. toBitmap connects the
 * processor's output to a one-image ImageReader and converts the first frame that appears.
 * processConnectedInput feeds one callback-backed input frame in and waits on a latch for the
 * processed bitmap. Both close every connection they open before returning. createSurfaceTexture
 * builds a sized texture, and sneakyThrow lets the try blocks rethrow checked exceptions
 * unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.util.SizeF;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ImageProcessorUtils {
    public static final SynchronizedBuffer dispatcherSmall = new SynchronizedBuffer(2);
    public static final SynchronizedBuffer dispatcherLarge = new SynchronizedBuffer(8);
    public static final SizeF ARBITRARY_SENSOR = new SizeF(59.0F, 42.0F);

    /**
     * Returns null when the thread is interrupted before a frame arrives, and the interrupt flag
     * is set again. The reader holds at most one image, and the loop spins on acquireLatestImage
     * without sleeping.
     */
    public static final Bitmap toBitmap(ImageProcessor imageProcessor, int width, int height, int rotationDegrees, ImageProcessor.Output.Purpose purpose) {
        try {
            Intrinsics2.checkNotNullParameter(imageProcessor, "<this>");
            Intrinsics2.checkNotNullParameter(purpose, "purpose");
            ImageReader newInstance = ImageReader.newInstance(width, height, 1, 1);
            Intrinsics2.checkNotNullExpressionValue(newInstance, "newInstance(\n        wid\u2026GBA_8888,\n        1\n    )");
            Bitmap bitmap;
            try {
                Surface surface = newInstance.getSurface();
                Intrinsics2.checkNotNullExpressionValue(surface, "reader.surface");
                Closeable createOutput = imageProcessor.connectOutput(ImageProcessors.outputFrom(surface, purpose, rotationDegrees));
                try {
                    bitmap = null;
                    // Poll the reader until a frame arrives or the thread is interrupted.
                    while (true) {
                        // Thread.interrupted clears the flag, so it is restored in the finally
                        // after the output closes. Callers can then still see the interruption.
                        if (Thread.interrupted()) {
                            try {
                                createOutput.close();
                            } finally {
                                Thread.currentThread().interrupt();
                            }
                            break;
                        }
                        // A null image means no frame is ready yet, so the loop tries again
                        // immediately.
                        Image acquireLatestImage = newInstance.acquireLatestImage();
                        if (acquireLatestImage != null) {
                            try {
                                // If conversion fails, the image is closed with the error attached
                                // and the error is rethrown. On success it is closed just below
                                // before the loop exits.
                                bitmap = imageToBitmap(acquireLatestImage, Bitmap.Config.ARGB_8888);
                            } catch (Throwable e) {
                                CloseHelper.closeSuppressed(acquireLatestImage, e);
                                throw e;
                            }
                            CloseHelper.closeSuppressed(acquireLatestImage, null);
                            break;
                        }
                    }
                } catch (Throwable e) {
                    // The output connection is closed on failure as well as on the normal path
                    // below.
                    CloseableUtils.closeFinally(createOutput, e);
                    throw e;
                }
                CloseableUtils.closeFinally(createOutput, null);
            } catch (Throwable e) {
                // On failure the reader is torn down the same way as on success, and then the
                // error is rethrown.
                if (Build.VERSION.SDK_INT <= 22) {
                    Surface surface = newInstance.getSurface();
                    newInstance.close();
                    surface.release();
                } else {
                    newInstance.close();
                }
                throw e;
            }
            // On API 22 and below, the reader's surface is fetched before closing and released
            // explicitly. Newer levels only close the reader.
            if (Build.VERSION.SDK_INT <= 22) {
                Surface surface = newInstance.getSurface();
                newInstance.close();
                surface.release();
            } else {
                newInstance.close();
            }
            return bitmap;
        } catch (Throwable undeclared) {
            // Checked exceptions from close or conversion leave through sneakyThrow unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the processed bitmap, or logs and returns null if no result arrives within the
     * timeout. The input connection is closed either way. valueMapper4 must turn the consumer into
     * a CallbackFrame.
     */
    public static final Bitmap processConnectedInput(ImageProcessor imageProcessor, ImageProcessor.Input input, boolean mirrorHorizontally, boolean mirrorVertically, boolean frameFlag, int frameValue, long timeout, TimeUnit timeUnit, ValueMapper4 valueMapper4) {
        try {
            Intrinsics2.checkNotNullParameter(imageProcessor, "<this>");
            Intrinsics2.checkNotNullParameter(input, "connectedInput");
            Intrinsics2.checkNotNullParameter(timeUnit, "timeoutUnit");
            AtomicReference atomicReference = new AtomicReference();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The consumer may run on another thread. The bitmap is stored before countDown, so a
            // successful await is certain to see it.
            CallbackFrame callbackFrame = (CallbackFrame) valueMapper4.map((Consumer<Bitmap>) processed -> {
                atomicReference.set(processed);
                countDownLatch.countDown();
            });
            int width = input.getWidth();
            int height = input.getHeight();
            int rotationDegrees = input.getRotationDegrees();
            boolean facingFront = input.getFacingFront();
            SingleFrameWithCallbackInput singleFrameWithCallbackInput = new SingleFrameWithCallbackInput(width, height, rotationDegrees, facingFront, callbackFrame, frameFlag, frameValue);
            Set options;
            // Mirror flags map to options as follows: both give a two-element set, one gives a
            // singleton, and neither gives DefaultOptions.EMPTY.
            if (mirrorHorizontally && mirrorVertically) {
                options = ArrayConversions.toSet(new ImageProcessor.Input.Option[]{ImageProcessor.Input.Option.MirrorFramesHorizontally.INSTANCE,
                        ImageProcessor.Input.Option.MirrorFramesVertically.INSTANCE});
            } else if (mirrorHorizontally) {
                options = SingletonSets.of(ImageProcessor.Input.Option.MirrorFramesHorizontally.INSTANCE);
            } else if (!mirrorVertically) {
                options = DefaultOptions.EMPTY;
            } else {
                options = SingletonSets.of(ImageProcessor.Input.Option.MirrorFramesVertically.INSTANCE);
            }
            Closeable connectInput = imageProcessor.connectInput(singleFrameWithCallbackInput, options);
            Bitmap bitmap;
            try {
                // await returns false on timeout. If the wait is interrupted, the exception
                // propagates after the input is closed.
                if (countDownLatch.await(timeout, timeUnit)) {
                    bitmap = (Bitmap) atomicReference.get();
                } else {
                    AbuseMonitoringLogger.dispatcher.debug("ImageProcessorsInternal", "Timed out while waiting to process frame for connected input.");
                    bitmap = null;
                }
            } catch (Throwable e) {
                CloseableUtils.closeFinally(connectInput, e);
                throw e;
            }
            CloseableUtils.closeFinally(connectInput, null);
            return bitmap;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads only plane 0, so the image must hold packed pixels in one plane that match config,
     * like the frames from toBitmap's reader.
     */
    public static final Bitmap imageToBitmap(Image image, Bitmap.Config config) {
        Image.Plane[] planes = image.getPlanes();
        Intrinsics2.checkNotNullExpressionValue(planes, "planes");
        ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        // Extra bytes at the end of each row beyond the visible width.
        int rowStride = planes[0].getRowStride() - (image.getWidth() * pixelStride);
        // The bitmap is widened to absorb row padding. Width 100, pixelStride 4 and a row stride
        // of 416 leave 16 spare bytes, which is 4 extra pixels and a 104-pixel-wide bitmap, so
        // each copied row lines up.
        Bitmap createBitmap = Bitmap.createBitmap((rowStride / pixelStride) + image.getWidth(), image.getHeight(), config);
        Intrinsics2.checkNotNullExpressionValue(createBitmap, "createBitmap(\n        wi\u2026ght,\n        config\n    )");
        createBitmap.copyPixelsFromBuffer(buffer);
        try {
            Rect cropRect = image.getCropRect();
            // Cropping to getCropRect drops the padding columns. The wide intermediate is recycled
            // in the finally even if cropping throws.
            Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            Intrinsics2.checkNotNullExpressionValue(createBitmap2, "createBitmap(bitmap, left, top, width(), height())");
            return createBitmap2;
        } finally {
            createBitmap.recycle();
        }
    }

    /**
     * On API 26 and above the texture comes from SurfaceTextureFactory with argument false. Below
     * that it is built for texture name 0 and then detached at once from the GL context.
     */
    public static final SurfaceTexture createSurfaceTexture(int width, int height) {
        SurfaceTexture surfaceTexture;
        if (Build.VERSION.SDK_INT >= 26) {
            surfaceTexture = SurfaceTextureFactory.createSurfaceTexture(false);
        } else {
            surfaceTexture = new SurfaceTexture(0);
            surfaceTexture.detachFromGLContext();
        }
        // Sets the size of the frames that producers write into this texture.
        surfaceTexture.setDefaultBufferSize(width, height);
        return surfaceTexture;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails. The RuntimeException return type
        // only lets call sites write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
