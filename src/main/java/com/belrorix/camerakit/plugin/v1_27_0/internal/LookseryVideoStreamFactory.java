/*
 * Creates a VideoStream for each track URI. The URI string is parsed into a MediaSource through
 * the injected factory. A new player is built from the context and renderers factory, using a
 * BufferLoadControl set to short, time-based buffers. Every call makes its own builder, load
 * control and player.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.net.Uri;

import com.looksery.sdk.io.ResourceResolver;
import com.looksery.sdk.media.VideoStream;
import com.looksery.sdk.media.VideoStreamFactory;

public final class LookseryVideoStreamFactory implements VideoStreamFactory {
    public final Context context;
    public final RenderersFactory renderersFactory;
    public final MediaSourceFactory mediaSourceFactory;

    public LookseryVideoStreamFactory(Context context, ResourceResolver resourceResolver, RenderersFactory renderersFactory, MediaSourceFactory mediaSourceFactory) {
        Intrinsics.checkNotNullParameter(renderersFactory, "renderersFactory");
        Intrinsics.checkNotNullParameter(mediaSourceFactory, "mediaSourceFactory");
        this.context = context;
        this.renderersFactory = renderersFactory;
        this.mediaSourceFactory = mediaSourceFactory;
    }

    @Override
    public final VideoStream createVideoStream(String str) {
        // A null track URI fails here, before any parsing or player setup.
        Intrinsics.checkNotNullParameter(str, "trackUri");
        MediaSource createMediaSource = this.mediaSourceFactory.createMediaSource(Uri.parse(str));
        PlayerBuilder playerBuilder = new PlayerBuilder(this.context, this.renderersFactory);
        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        // Each builder step checks that build has not yet run; buildCalled is set to true only
        // just before the load control is created.
        Assertions.checkState(!loadControlBuilder.buildCalled);
        // Validates the values before they are assigned: each check needs its first number to be
        // at least its second, for example maxBufferMs 5000 >= minBufferMs 1000.
        BufferLoadControl.assertGreaterOrEqual(100, 0, "bufferForPlaybackMs", "0");
        BufferLoadControl.assertGreaterOrEqual(200, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferLoadControl.assertGreaterOrEqual(1000, 100, "minBufferMs", "bufferForPlaybackMs");
        BufferLoadControl.assertGreaterOrEqual(1000, 200, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferLoadControl.assertGreaterOrEqual(5000, 1000, "maxBufferMs", "minBufferMs");
        // All values are in milliseconds: buffering lasts between 1000 and 5000, and playback
        // needs 100 buffered at start or 200 after a rebuffer.
        loadControlBuilder.minBufferMs = 1000;
        loadControlBuilder.maxBufferMs = 5000;
        loadControlBuilder.bufferForPlaybackMs = 100;
        loadControlBuilder.bufferForPlaybackAfterRebufferMs = 200;
        Assertions.checkState(!loadControlBuilder.buildCalled);
        loadControlBuilder.targetBufferBytes = -1;
        Assertions.checkState(!loadControlBuilder.buildCalled);
        loadControlBuilder.prioritizeTimeOverSizeThresholds = true;
        Assertions.checkState(!loadControlBuilder.buildCalled);
        loadControlBuilder.buildCalled = true;
        // When the builder holds no allocator, a new SegmentPool(0) is created for this player
        // only.
        if (loadControlBuilder.allocator == null) {
            loadControlBuilder.allocator = new SegmentPool(0);
        }
        VideoPlayer player = playerBuilder.setLoadControl(new BufferLoadControl(loadControlBuilder.allocator, loadControlBuilder.minBufferMs, loadControlBuilder.maxBufferMs, loadControlBuilder.bufferForPlaybackMs, loadControlBuilder.bufferForPlaybackAfterRebufferMs, loadControlBuilder.targetBufferBytes, loadControlBuilder.prioritizeTimeOverSizeThresholds)).build();
        return new PlayerVideoStream(player, createMediaSource);
    }
}
