/*
 * Applies a fixed GPU index to an LSCoreManagerWrapper that arrives as a plain Object, and returns
 * Unit3.INSTANCE to satisfy the Function12 map signature.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class GpuIndexSetter extends Lambda implements Function12 {
    public final int gpuIndex;

    public GpuIndexSetter(int i) {
        super(1);
        this.gpuIndex = i;
    }

    @Override
    public final Object map(Object obj) {
        // An argument of any other type fails here with ClassCastException. A null argument is
        // rejected by the check that follows, before setGpuIndex is called.
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkNotNullParameter(lSCoreManagerWrapper, "$this$postAndAddToDispose");
        lSCoreManagerWrapper.setGpuIndex(this.gpuIndex);
        return Unit3.INSTANCE;
    }
}
