/*
 * Builds a RequestBuilder with its fields set to starting values: the four required dependencies
 * are bundled into a CoreContext, hooks get shared singletons or empty instances, and flags and
 * streams get fixed defaults. The builder is returned as is, for callers to adjust.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.belrorix.camerakit.common.Consumers;

import java.util.Collections;

/**
 * Creates a builder populated with default values.
 */
public abstract class RequestBuilderFactory {

    public static RequestBuilder create(
            LensStreamFactory schedulersProvider,
            Context applicationContext,
            FrameSource configurationRepository,
            JsonSerializer jsonSerializer,
            LensCoreStorageConfig classpaths
    ) {
        // Only these four are checked; classpaths is not, so a null storage config reaches
        // builder.storageConfig as is.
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
        builder.core = dependencies;
        // From the lens source through the touch listener, each hook gets a shared singleton or an
        // empty instance, such as a SetProvider over an empty set and an empty Consumers handler.
        builder.lensSource = FallbackFaceDetectorFactory.INSTANCE;
        // Reporting starts disabled.
        builder.reportMode = ReportMode.DISABLED;
        builder.factory = EmptyResourceResolver.INSTANCE;
        builder.errorHandler = Consumers.empty();
        builder.supplier = new SetProvider(Collections.emptySet());
        builder.emptyMarker = EmptyMarkerSingleton.INSTANCE;
        builder.marker = NoOpHandler.INSTANCE;
        builder.touchListener = NoOpGestureListener.INSTANCE;
        // The first two flags start enabled, the others disabled.
        builder.asyncMode = Boolean.TRUE;
        builder.asyncInitialization = Boolean.TRUE;
        builder.trackingConfiguration = TrackingConfiguration.DEFAULT;
        builder.cacheByTimestamp = Boolean.FALSE;
        // One empty stream instance fills both options and observable.
        Observable2 empty = EmptyResult.INSTANCE;
        builder.options = empty;
        builder.useTimestampAsCurrentTime = Boolean.FALSE;
        builder.postCaptureMode = Boolean.FALSE;
        builder.transcodingMode = Boolean.FALSE;
        builder.enableAlpha = Boolean.FALSE;
        builder.observable = empty;
        // fallback emits the single value 0, unlike options and observable, which share the empty
        // stream.
        builder.fallback = Observable2.just(0);
        builder.useDeviceOrientationForFaceDetection = Boolean.FALSE;
        builder.storageConfig = classpaths;
        return builder;
    }
}
