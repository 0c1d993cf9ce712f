/*
 * Holds a synchronized lazy provider around a LensCoreFactory6 for the given lens core, which is
 * checked non-null first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyLensCoreHolder implements Flag {

    public final ValueProvider lazyInstance;

    public LazyLensCoreHolder(CodecHost lensCore) {
        Checks.checkNotNullParameter(lensCore, "lensCore");
        lazyInstance = LazyProvider.createSynchronized(new LensCoreFactory6(lensCore));
    }

}
