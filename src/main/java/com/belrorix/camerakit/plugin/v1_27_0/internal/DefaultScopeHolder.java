package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultScopeHolder extends BaseObservable {
    public DefaultScopeHolder() {
        super(Observables.empty());
    }
}
