package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;

/**
 * Creates the decoder a player renders a track with.
 */
public interface RenderersFactory {
    MediaCodec createVideoDecoder(MediaFormat format) throws IOException;
}
