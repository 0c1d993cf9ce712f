package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreHolder implements LensCoreExtension {
    public LensCoreHolder(CodecHost lensCore) {
        // Only checks lensCore for null; the reference is not kept.
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
    }
}
