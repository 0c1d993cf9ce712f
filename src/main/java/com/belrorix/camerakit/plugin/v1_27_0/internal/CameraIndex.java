/*
 * Acts as a canvas function that paints the newest preview frame of one legacy camera, scaled to
 * fill the canvas. The first map call opens the camera under the instance lock and points its
 * preview at an unused SurfaceTexture. It also installs a callback that turns each NV21 frame into
 * a Bitmap kept in the volatile latestFrame, which map reads. close() tears this down and clears
 * the frame; a map call after that opens the camera again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

/**
 * Draws the latest preview frame of the camera with this index onto each canvas it is given. The
 * camera opens on the first draw and is released by close().
 */
@SuppressWarnings("deprecation")
public final class CameraIndex extends FunctionBase implements ValueMapper4, Closeable {
    public final int cameraId;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Camera camera;
    public SurfaceTexture previewTexture;
    public volatile Bitmap latestFrame;

    public CameraIndex(int cameraId) {
        super(1);
        this.cameraId = cameraId;
    }

    @Override
    public final Object map(Object value) {
        Canvas canvas = (Canvas) value;
        Preconditions5.checkNotNullParameter(canvas, "$this$$receiver");
        synchronized (this) {
            // Checked under the lock so that concurrent first draws open the camera only once.
            if (this.camera == null) {
                open();
            }
        }
        // Read once into a local so a frame swapped in by the callback cannot change between the
        // null check and the draw.
        Bitmap frame = this.latestFrame;
        if (frame != null) {
            canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), this.paint);
        }
        return UnitValue2.INSTANCE;
    }

    public final void open() {
        Camera opened = Camera.open(this.cameraId);
        SurfaceTexture texture = new SurfaceTexture(0);
        try {
            // Most devices deliver preview callbacks only while the preview has a target.
            opened.setPreviewTexture(texture);
        } catch (IOException e) {
            opened.release();
            texture.release();
            throw new IllegalStateException("Unable to start preview of camera " + this.cameraId, e);
        }
        // The preview size is read once here and used for every frame the callback decodes.
        Camera.Size size = opened.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        opened.setPreviewCallback((data, camera) -> this.latestFrame = decode(data, width, height));
        opened.startPreview();
        // Assigned only after the preview has started, so if open throws, camera stays null and
        // the next draw tries again.
        this.camera = opened;
        this.previewTexture = texture;
    }

    /** Preview frames come as NV21. */
    public static Bitmap decode(byte[] data, int width, int height) {
        if (data == null) {
            return null;
        }
        // Each frame is compressed to JPEG at quality 90 and then decoded back into a Bitmap.
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 90, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Override
    public final synchronized void close() {
        Camera opened = this.camera;
        if (opened != null) {
            this.camera = null;
            // The callback is removed first, so later preview frames stop writing to latestFrame
            // before it is cleared.
            opened.setPreviewCallback(null);
            opened.stopPreview();
            opened.release();
            this.previewTexture.release();
            this.previewTexture = null;
            this.latestFrame = null;
        }
    }
}
