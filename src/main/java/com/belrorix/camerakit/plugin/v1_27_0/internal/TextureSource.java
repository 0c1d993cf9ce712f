/*
 * Image source that feeds an ImageProcessor through a SurfaceTexture of fixed width and height.
 * connect creates the texture and a Surface over it, and registers the input with the processor
 * along with orientation, mirroring, scale callables and options. It then posts a
 * SurfaceFrameCallback on the Choreographer. The returned Closeable undoes this in order: it
 * removes the frame callback, closes the input connection, releases the Surface, and finally
 * closes the selector when the selector is Closeable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.SurfaceTexture;
import android.view.Choreographer;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TextureSource implements Source<ImageProcessor> {
    public final int width;
    public final int height;
    public final ValueMapper4 selector;
    public final Choreographer choreographer;
    public final int orientation;
    public final boolean mirrored;
    public final float scaleX;
    public final float scaleY;
    public final Set options;

    /**
     * choreographer and options must be non-null; selector is not checked and may be null, which
     * disconnect tolerates.
     */
    public TextureSource(int width, int height, ValueMapper4 selector, Choreographer choreographer, int orientation, boolean mirrored, float scaleX, float scaleY, Set options) {
        Preconditions5.checkNotNullParameter(choreographer, "choreographer");
        Preconditions5.checkNotNullParameter(options, "options");
        this.width = width;
        this.height = height;
        this.selector = selector;
        this.choreographer = choreographer;
        this.orientation = orientation;
        this.mirrored = mirrored;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.options = options;
    }

    public static final Float scaleXOf(TextureSource textureSource) {
        Preconditions5.checkNotNullParameter(textureSource, "");
        return Float.valueOf(textureSource.scaleX);
    }

    /**
     * Runs the teardown in order; an IOException from closing the input connection propagates
     * before the surface is released or the selector is closed.
     */
    public static final void disconnect(TextureSource textureSource, SurfaceFrameCallback surfaceFrameCallback, Closeable closeable, Surface surface) throws IOException {
        Preconditions5.checkNotNullParameter(textureSource, "");
        Preconditions5.checkNotNullParameter(surfaceFrameCallback, "$inputSurfaceUpdateCallback");
        Preconditions5.checkNotNullParameter(closeable, "$inputConnection");
        Preconditions5.checkNotNullParameter(surface, "$inputSurface");
        textureSource.choreographer.removeFrameCallback(surfaceFrameCallback);
        closeable.close();
        surface.release();
        // A camera drawer holds the device until the source is disconnected.
        if (textureSource.selector instanceof Closeable) {
            ((Closeable) textureSource.selector).close();
        }
    }

    public static final Float scaleYOf(TextureSource textureSource) {
        Preconditions5.checkNotNullParameter(textureSource, "");
        return Float.valueOf(textureSource.scaleY);
    }

    /**
     * Each call creates its own texture, Surface and connection, so every returned Closeable must
     * be closed on its own.
     */
    public final Closeable connect(ImageProcessor imageProcessor) {
        Preconditions5.checkNotNullParameter(imageProcessor, "processor");
        SurfaceTexture createSurfaceTexture = ImageProcessorUtils.createSurfaceTexture(this.width, this.height);
        Surface surface = new Surface(createSurfaceTexture);
        int width = this.width;
        int height = this.height;
        boolean mirrored = this.mirrored;
        int orientation = this.orientation;
        // The input reads the scale values through these callables each time it asks, but the
        // fields are final, so the callables always return the values given at construction.
        Callable scaleXCallable = () -> scaleXOf(this);
        Callable scaleYCallable = () -> scaleYOf(this);
        Closeable connectInput = imageProcessor.connectInput(new SurfaceTextureInput(createSurfaceTexture, width, height, orientation, mirrored, scaleXCallable, scaleYCallable), this.options);
        SurfaceFrameCallback surfaceFrameCallback = new SurfaceFrameCallback(surface, this);
        // The frame callback holds the Surface and this source; posting it is the last step, after
        // the input is connected.
        this.choreographer.postFrameCallback(surfaceFrameCallback);
        return () -> disconnect(this, surfaceFrameCallback, connectInput, surface);
    }

    @Override
    public final Closeable attach(ImageProcessor processor) {
        return connect(processor);
    }
}
