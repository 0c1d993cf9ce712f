package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreHolder implements LensCoreExtension {
    public final CodecHost lensCore;

    public LensCoreHolder(CodecHost lensCore) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
    }
}
