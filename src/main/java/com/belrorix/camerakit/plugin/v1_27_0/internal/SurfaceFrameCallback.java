/*
 * Draws onto a Surface once per Choreographer frame and re-registers itself, so drawing repeats
 * until the surface becomes invalid.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Canvas;
import android.view.Choreographer;
import android.view.Surface;

public final class SurfaceFrameCallback implements Choreographer.FrameCallback {

    public final Surface surface;
    public final TextureSource renderer;

    public SurfaceFrameCallback(final Surface surface, final TextureSource renderer) {
        this.surface = surface;
        this.renderer = renderer;
    }

    @Override
    public final void doFrame(final long frameTimeNanos) {
        if (surface.isValid()) {
            final Canvas canvas = surface.lockCanvas(null);
            // The finally block makes unlockCanvasAndPost run even when drawing throws.
            try {
                renderer.selector.invoke(canvas);
            } finally {
                surface.unlockCanvasAndPost(canvas);
            }
            // This line is skipped when drawing throws, and then no further frame is requested.
            renderer.choreographer.postFrameCallback(this);
        }
    }
}
