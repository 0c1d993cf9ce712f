package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Start callback of one lens request: hands on to the caller's onStarted.
 */
public final class StartedCallback extends FunctionBase implements Supplier2 {
    public final Supplier2 onStarted;

    public StartedCallback(Supplier2 onStarted) {
        super(0);
        this.onStarted = onStarted;
    }

    @Override
    public final Object get() {
        this.onStarted.get();
        return UnitValue2.INSTANCE;
    }
}
