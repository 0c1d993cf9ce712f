/*
 * Builds audio tracks that each get their own playback pipeline. newTrack creates a fresh codec
 * audio renderer and a player whose renderer factory returns only that renderer. It adds a buffer
 * load control with fixed thresholds and wraps everything, with a media source for the URI, in an
 * ExoAudioTrack. The short constructor uses the resource resolver only to build the default media
 * source factory, and the resolver is not stored. createRenderers returns three audio extractors,
 * and provideRenderers is the body of the renderer factory lambda.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.looksery.sdk.audio.AudioTrack;
import com.looksery.sdk.audio.AudioTrackFactory;
import com.looksery.sdk.io.ResourceResolver;

public final class ExoAudioTrackFactory implements AudioTrackFactory {
    public final Context context;
    public final MediaSourceFactory mediaSourceFactory;

    public ExoAudioTrackFactory(Context context, ResourceResolver resourceResolver) {
        // Delegates with a MediaSourceFactory built over the resolver and a new ExtractorProvider.
        this(context, resourceResolver, new MediaSourceFactory(new ResourceResolverSource(resourceResolver), new ExtractorProvider()));
    }

    public ExoAudioTrackFactory(Context context, ResourceResolver resourceResolver, MediaSourceFactory mediaSourceFactory) {
        Preconditions5.checkNotNullParameter(mediaSourceFactory, "mediaSourceFactory");
        this.context = context;
        this.mediaSourceFactory = mediaSourceFactory;
    }

    @Override
    public final AudioTrack newTrack(String trackUri) {
        Preconditions5.checkNotNullParameter(trackUri, "trackUri");
        // One renderer per track: the same instance reaches the player through the lambda and is
        // also handed to the returned ExoAudioTrack.
        CodecAudioRenderer audioRenderer = new CodecAudioRenderer(this.context, CodecSelector.DEFAULT, null, null);
        // The lambda ignores the handler and the output arguments apart from their null checks, so
        // the player ends up with the audio renderer alone.
        RendererFactory rendererFactory = (handler, eventListener, subtitleOutput, imageOutput, metadataOutput) ->
                provideRenderers(audioRenderer, handler, eventListener, subtitleOutput, imageOutput, metadataOutput);
        PlayerBuilder playerBuilder = new PlayerBuilder(this.context, rendererFactory);
        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        // Each configuration step first checks that the builder has not been built. This is
        // repeated before the targetBufferBytes, prioritize and build steps.
        StateChecks.checkState(!loadControlBuilder.buildCalled);
        // These checks run on the literal values before they are stored. Both playback buffers
        // must be at least 0, minBufferMs at least each playback buffer (10000 >= 50, 10000 >=
        // 100), and maxBufferMs at least minBufferMs (20000 >= 10000).
        BufferLoadControl.assertGreaterOrEqual(50, 0, "bufferForPlaybackMs", "0");
        BufferLoadControl.assertGreaterOrEqual(100, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferLoadControl.assertGreaterOrEqual(10000, 50, "minBufferMs", "bufferForPlaybackMs");
        BufferLoadControl.assertGreaterOrEqual(10000, 100, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferLoadControl.assertGreaterOrEqual(20000, 10000, "maxBufferMs", "minBufferMs");
        loadControlBuilder.minBufferMs = 10000;
        loadControlBuilder.maxBufferMs = 20000;
        loadControlBuilder.bufferForPlaybackMs = 50;
        loadControlBuilder.bufferForPlaybackAfterRebufferMs = 100;
        StateChecks.checkState(!loadControlBuilder.buildCalled);
        loadControlBuilder.targetBufferBytes = -1;
        StateChecks.checkState(!loadControlBuilder.buildCalled);
        loadControlBuilder.prioritizeTimeOverSizeThresholds = true;
        StateChecks.checkState(!loadControlBuilder.buildCalled);
        // Once buildCalled is set, any later checkState on this builder fails, so configuration
        // must be finished before this point.
        loadControlBuilder.buildCalled = true;
        // Supplies a default ByteAllocator only when the builder holds none.
        if (loadControlBuilder.allocator == null) {
            loadControlBuilder.allocator = new ByteAllocator(0);
        }
        AudioPlayer player = playerBuilder.setLoadControl(new BufferLoadControl(loadControlBuilder.allocator,
                loadControlBuilder.minBufferMs, loadControlBuilder.maxBufferMs, loadControlBuilder.bufferForPlaybackMs,
                loadControlBuilder.bufferForPlaybackAfterRebufferMs, loadControlBuilder.targetBufferBytes,
                loadControlBuilder.prioritizeTimeOverSizeThresholds)).build();
        // The track string is parsed into a Uri as given. The media source, the shared renderer
        // and the player together make up the track.
        ExoAudioTrack audioTrack = new ExoAudioTrack(this.mediaSourceFactory.createMediaSource(Uri.parse(trackUri)), audioRenderer, player);
        return audioTrack;
    }

    /**
     * Returns a new three-element extractor array on each call.
     */
    public static final AudioExtractor[] createRenderers() {
        return new AudioExtractor[]{new PlainExtractor(), new OptionalExtractor(null), new FlaggedExtractor(0)};
    }

    /**
     * All six arguments must be non-null. The result is a one-element array holding only the audio
     * renderer, so the player has no renderer for subtitle, image or metadata output.
     */
    public static final BaseRenderer[] provideRenderers(BaseRenderer audioRenderer, Handler handler, SessionEventListener eventListener, SubtitleOutput subtitleOutput, ImageFrameMarker imageOutput, Marker17 metadataOutput) {
        Preconditions5.checkNotNullParameter(audioRenderer, "$audioRenderer");
        Preconditions5.checkNotNullParameter(handler, "<anonymous parameter 0>");
        Preconditions5.checkNotNullParameter(eventListener, "<anonymous parameter 1>");
        Preconditions5.checkNotNullParameter(subtitleOutput, "<anonymous parameter 2>");
        Preconditions5.checkNotNullParameter(imageOutput, "<anonymous parameter 3>");
        Preconditions5.checkNotNullParameter(metadataOutput, "<anonymous parameter 4>");
        return new BaseRenderer[]{audioRenderer};
    }
}
