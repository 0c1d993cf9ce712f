package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

/**
 * Creates a builder populated with default values.
 */
public abstract class RequestBuilderFactory {

    /**
     * Builds a RequestBuilder with every option set to a shared default instance. Only the first
     * four arguments are null-checked; storageConfig is stored as passed.
     */
    public static RequestBuilder create(
            LensStreamFactory schedulersProvider,
            Context applicationContext,
            FrameSource configurationRepository,
            JsonSerializer jsonSerializer,
            LensCoreStorageConfig classpaths
    ) {
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Preconditions5.checkNotNullParameter(applicationContext, "applicationContext");
        Preconditions5.checkNotNullParameter(configurationRepository, "configurationRepository");
        Preconditions5.checkNotNullParameter(jsonSerializer, "jsonSerializer");
        CoreContext dependencies = new CoreContext(
                schedulersProvider,
                applicationContext,
                configurationRepository,
                jsonSerializer
        );
        RequestBuilder builder = new RequestBuilder();
        builder.dependencies = dependencies;
        builder.renderingOptions = DefaultRenderingOptions.INSTANCE;
        builder.diagnosticsMode = DiagnosticsMode.DISABLED;
        builder.inputOptions = DefaultInputOptions.INSTANCE;
        builder.audioOptions = DefaultAudioOptions.INSTANCE;
        builder.cacheOptions = DefaultCacheOptions.STANDARD;
        builder.trackingOptions = DefaultTrackingOptions.INSTANCE;
        builder.networkOptions = DefaultNetworkOptions.INSTANCE;
        builder.locationOptions = DefaultLocationOptions.INSTANCE;
        // Preload and caching start enabled. Debug overlay, mirror, recording, safe render, low
        // latency and strict mode start disabled.
        builder.preloadEnabled = Boolean.TRUE;
        builder.cachingEnabled = Boolean.TRUE;
        builder.frameOptions = FrameOptions.DEFAULT;
        builder.debugOverlayEnabled = Boolean.FALSE;
        // One overlay instance fills both overlay and fallbackOverlay.
        DefaultOverlay overlay = DefaultOverlay.INSTANCE;
        builder.overlay = overlay;
        builder.mirrorEnabled = Boolean.FALSE;
        builder.recordingEnabled = Boolean.FALSE;
        builder.safeRenderEnabled = Boolean.FALSE;
        builder.lowLatencyEnabled = Boolean.FALSE;
        builder.fallbackOverlay = overlay;
        // By default the rotation source emits a single value, 0.
        builder.rotationSource = Observable2.just(0);
        builder.strictModeEnabled = Boolean.FALSE;
        builder.storageConfig = classpaths;
        return builder;
    }
}
