package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.util.concurrent.Callable;

/**
 * Default parts of a player: platform extractors and platform decoders picked by mime type.
 */
public final class PlayerComponents {
    private PlayerComponents() {
    }

    public static Callable<MediaExtractor> extractorsFactory() {
        return MediaExtractor::new;
    }

    public static RenderersFactory renderersFactory(Context context) {
        Preconditions5.checkNotNullParameter(context, "context");
        return format -> MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
    }
}
