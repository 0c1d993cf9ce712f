/*
 * Maps each lens to a new session on the repository's lens data source. The session is for this
 * manifest item as a dependency of that lens and uses default session options.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Loads a manifest item built for a lens, as a dependency of that lens.
 */
public final class AssetLoadFunction implements MapperFunction {
    public final ResourceRemoteAssetsRepository repository;
    public final AssetsManifestItem manifestItem;

    public AssetLoadFunction(ResourceRemoteAssetsRepository repository, AssetsManifestItem manifestItem) {
        this.repository = repository;
        this.manifestItem = manifestItem;
    }

    @Override
    public final Object map(Object obj) {
        Lens lens = (Lens) obj;
        Preconditions5.checkNotNullParameter(lens, "lens");
        // Builds a fresh request for each lens, keyed by manifestItem and lens.id, so the same
        // item asked for by two lenses gives two separate requests.
        return this.repository.lensDataSource.createSession(new SessionRequest(new LensDependency(this.manifestItem, lens.id), SessionOptions.DEFAULT, false));
    }
}
