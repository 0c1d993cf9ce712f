package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyErrorMessage extends Lambda2 implements Function0 {
    public final String location;

    public LazyErrorMessage(String str) {
        super(0);
        this.location = str;
    }

    @Override
    public final Object getMessage() {
        return "Exception in " + this.location;
    }
}
