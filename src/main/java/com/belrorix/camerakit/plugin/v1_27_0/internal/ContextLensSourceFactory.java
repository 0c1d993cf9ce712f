package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

public final class ContextLensSourceFactory implements LensSource3 {
    public final Context context;
    public final SynchronizedLazy2 delegate;

    public ContextLensSourceFactory(Context context) {
        Preconditions5.checkParameterNotNull(context, "context");
        this.context = context;
        this.delegate = LazyProvider.create(new GmsFaceDetectorFactoryProvider(this));
    }

    // Each lookup goes to the same lookup of the lazily created source.
    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.LensSource3
    public final ResultSource2 fetchLens(DetectorSettings detectorSettings) {
        return ((LensSource3) this.delegate.getValue()).fetchLens(detectorSettings);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.LensSource3
    public final ResultSource2 fetchLensGroup(DetectorSettings detectorSettings) {
        return ((LensSource3) this.delegate.getValue()).fetchLensGroup(detectorSettings);
    }
}
