package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.base.Supplier;

public final class SourceSupplier implements Supplier {
    public final ExperimentSession source;

    public SourceSupplier(ExperimentSession experimentSession) {
        this.source = experimentSession;
    }

    @Override
    public final Object get() {
        // The session's muxer as it is when asked for.
        return this.source.muxer;
    }
}
