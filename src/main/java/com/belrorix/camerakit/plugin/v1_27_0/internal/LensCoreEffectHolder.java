/*
 * Supplies the LensRequestExecutor held in a lazy value. Its factory receives this holder, so the
 * executor is not built while the holder is constructed, only when provide() reads the lazy value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreEffectHolder implements ComponentProvider {
    public final CodecHost lensCore;
    public final SynchronizedLazy2 lazyEffect;

    public LensCoreEffectHolder(CodecHost lensCore2) {
        this.lensCore = lensCore2;
        this.lazyEffect = LazyProvider.of(new LensRequestExecutorFactory(this));
    }

    @Override
    public final LensRequestExecutor provide() {
        return (LensRequestExecutor) this.lazyEffect.getValue();
    }
}
