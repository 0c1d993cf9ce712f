package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.base.Supplier;

public final class SourceSupplier implements Supplier {
    public final ExperimentSession source;

    public SourceSupplier(ExperimentSession experimentSession) {
        this.source = experimentSession;
    }
}
