/*
 * Loads a lens's download status by delegating to a lazily obtained LensDownloadStatusProvider;
 * map simply forwards to load, which rejects a null lens.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyLensProvider implements CacheLoader, LensDownloadStatusProvider {
    public final ValueProvider lazy;

    public LazyLensProvider(SynchronizedLazy2 synchronizedLazy2) {
        this.lazy = synchronizedLazy2;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CacheLoader
    public final Object load(Object lens) {
        Lens typedLens = (Lens) lens;
        Intrinsics2.checkNotNull(typedLens, "lens");
        // getValue runs on each call, so the provider is not touched at construction.
        return (Observable2) ((LensDownloadStatusProvider) this.lazy.getValue()).map(typedLens);
    }

    @Override
    public final Object map(Object lens) {
        return load(lens);
    }
}
