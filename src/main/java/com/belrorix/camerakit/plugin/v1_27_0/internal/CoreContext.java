/*
 * Bundles the four host services a lens core is given, so they travel as one object instead of
 * separately.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

/**
 * What every lens core needs from its host: schedulers, the application context, the
 * configuration repository and the JSON serializer.
 */
public final class CoreContext {
    public final LensStreamFactory streamFactory;
    public final Context context;
    public final FrameSource frameSource;
    public final JsonSerializer jsonSerializer;

    public CoreContext(LensStreamFactory streamFactory, Context context, FrameSource frameSource,
            JsonSerializer jsonSerializer) {
        // Each argument is null-checked before any field is assigned, so construction fails
        // without leaving a partly filled object.
        Preconditions5.checkNotNullParameter(streamFactory, "schedulersProvider");
        Preconditions5.checkNotNullParameter(context, "applicationContext");
        Preconditions5.checkNotNullParameter(frameSource, "configurationRepository");
        Preconditions5.checkNotNullParameter(jsonSerializer, "jsonSerializer");
        this.streamFactory = streamFactory;
        this.context = context;
        this.frameSource = frameSource;
        this.jsonSerializer = jsonSerializer;
    }
}
