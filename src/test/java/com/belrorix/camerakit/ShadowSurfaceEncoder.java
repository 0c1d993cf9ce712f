package com.belrorix.camerakit;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Robolectric's codec plus what a device's encoder does and it lacks: it hands an input surface, a frame drawn
 * into that surface becomes an input buffer, and the end of the input stream can be signalled.
 */
@Implements(MediaCodec.class)
public class ShadowSurfaceEncoder extends ShadowMediaCodec {
    static final Map<Surface, MediaCodec> encoders = new ConcurrentHashMap<>();

    @RealObject
    MediaCodec codec;

    @Implementation
    protected Surface createInputSurface() {
        Surface surface = new Surface(new SurfaceTexture(0));
        encoders.put(surface, codec);
        return surface;
    }

    @Implementation
    protected void signalEndOfInputStream() {
        queue(codec, new byte[0], 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    /** Draws a frame of data into surface; false if its encoder has no free input buffer, as a full encoder drops it. */
    static boolean draw(Surface surface, byte[] data, long timeUs) {
        return queue(encoders.get(surface), data, timeUs, 0);
    }

    private static boolean queue(MediaCodec codec, byte[] data, long timeUs, int flags) {
        int index = codec.dequeueInputBuffer(0L);
        if (index < 0) {
            return false;
        }
        codec.getInputBuffer(index).put(data);
        codec.queueInputBuffer(index, 0, data.length, timeUs, flags);
        return true;
    }
}
