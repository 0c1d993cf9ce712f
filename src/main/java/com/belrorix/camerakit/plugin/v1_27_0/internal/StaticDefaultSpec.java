package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StaticDefaultSpec extends AbstractBaseTask3 {
    public static final StaticDefaultSpec INSTANCE = new StaticDefaultSpec();

    public StaticDefaultSpec() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Static.Default";
    }
}
