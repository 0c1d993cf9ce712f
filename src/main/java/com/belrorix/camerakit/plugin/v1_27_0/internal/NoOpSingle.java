package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpSingle extends BaseObservable {
    public NoOpSingle() {
        super(StudyConfig.getDefaultInstance());
    }
}
