/*
 * Adapts an Android SurfaceTexture into an ImageProcessor input. readFrame latches the newest
 * image into the texture attached with attachToGlContext. It then captures that image's transform
 * matrix, its timestamp and the current fields of view into a fixed frame. subscribeTo tells a
 * consumer about each new image, so the consumer can call readFrame in turn.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.SurfaceTexture;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.concurrent.Callable;

/**
 * An input whose frames arrive in a SurfaceTexture. Each readFrame latches the newest image into
 * the attached GL texture; the fields of view are read from their callables on every frame.
 */
public final class SurfaceTextureInput implements ImageProcessor.Input {
    public final SurfaceTexture surfaceTexture;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final boolean facingFront;
    public final Callable horizontalFieldOfView;
    public final Callable verticalFieldOfView;

    public SurfaceTextureInput(SurfaceTexture surfaceTexture, int width, int height, int rotationDegrees,
            boolean facingFront, Callable horizontalFieldOfView, Callable verticalFieldOfView) {
        Intrinsics2.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        Intrinsics2.checkNotNullParameter(horizontalFieldOfView, "horizontalFieldOfView");
        Intrinsics2.checkNotNullParameter(verticalFieldOfView, "verticalFieldOfView");
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.facingFront = facingFront;
        this.horizontalFieldOfView = horizontalFieldOfView;
        this.verticalFieldOfView = verticalFieldOfView;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final boolean getFacingFront() {
        return this.facingFront;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final ImageProcessor.Input.Frame readFrame() {
        // updateTexImage needs the GL context of the attached texture to be current on this
        // thread. It must also run before the matrix and timestamp reads, because those describe
        // the image it latched.
        this.surfaceTexture.updateTexImage();
        // A new array is made on each call, so every frame keeps its own matrix even after later
        // images are latched.
        final float[] matrix = new float[16];
        this.surfaceTexture.getTransformMatrix(matrix);
        final long timestamp = this.surfaceTexture.getTimestamp();
        // Both callables run on the thread calling readFrame, and if either fails the failure
        // leaves readFrame before any frame is built.
        final float horizontal = readFloat(this.horizontalFieldOfView);
        final float vertical = readFloat(this.verticalFieldOfView);
        return new ImageProcessor.Input.Frame() {
            @Override
            public long getTimestamp() {
                return timestamp;
            }

            @Override
            public float[] getTransformationMatrix() {
                return matrix;
            }

            @Override
            public float getHorizontalFieldOfView() {
                return horizontal;
            }

            @Override
            public float getVerticalFieldOfView() {
                return vertical;
            }

            @Override
            public void recycle() {
                // Nothing is pooled; each frame owns its matrix.
            }
        };
    }

    @Override
    public final void attachToGlContext(int glTexture) {
        // Android requires the SurfaceTexture to be detached from any GL context before this call.
        this.surfaceTexture.attachToGLContext(glTexture);
    }

    @Override
    public final void detachFromGlContext() {
        this.surfaceTexture.detachFromGLContext();
    }

    /**
     * The consumer gets this input each time the SurfaceTexture has a new frame, until the
     * returned handle is closed.
     */
    @Override
    public final Closeable subscribeTo(final Consumer consumer) {
        Intrinsics2.checkNotNullParameter(consumer, "onFrameAvailable");
        // A SurfaceTexture keeps a single listener, so subscribing again replaces the earlier
        // consumer. The listener passes this input to the consumer, not the texture.
        this.surfaceTexture.setOnFrameAvailableListener(texture -> consumer.accept(this));
        // Closing clears the listener, whichever consumer set it last.
        return () -> this.surfaceTexture.setOnFrameAvailableListener(null);
    }

    private static float readFloat(Callable callable) {
        try {
            // A result that is not a Number fails with ClassCastException. Checked exceptions from
            // call are wrapped in IllegalStateException, and unchecked ones pass through
            // unchanged.
            return ((Number) callable.call()).floatValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
