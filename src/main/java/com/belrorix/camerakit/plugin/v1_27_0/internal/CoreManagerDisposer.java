/*
 * One-argument function that requires an LSCoreManagerWrapper argument, releases the
 * CoreManagerHandle given at construction and returns Unit3.INSTANCE; beyond the check, the
 * wrapper is unused.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class CoreManagerDisposer extends LambdaBase implements Function12 {
    public final CoreManagerHandle handle;

    public CoreManagerDisposer(CoreManagerHandle coreManagerHandle) {
        super(1);
        this.handle = coreManagerHandle;
    }

    @Override
    public final Object map(Object obj) {
        Intrinsics2.checkNotNull((LSCoreManagerWrapper) obj, "$this$postAndAddToDispose");
        CoreManagerHandle.release(handle);
        return Unit3.INSTANCE;
    }
}
