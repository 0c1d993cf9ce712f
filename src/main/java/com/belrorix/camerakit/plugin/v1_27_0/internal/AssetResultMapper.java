/*
 * Takes the uri that a remote asset fetch produced and wraps it, with the stored source, asset id,
 * avatar and lens, in a DescriptorIdentity, the same shape AssetErrorFallback returns on failure.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Pairs the uri of a fetched remote asset with the request it answers. */
public final class AssetResultMapper implements MapperFunction {
    public final AbstractBaseTask3 assetSource;
    public final NonBlankText assetId;
    public final AbstractHandlerBase avatarId;
    public final AbstractHandlerBase lensId;

    public AssetResultMapper(AbstractBaseTask3 assetSource, NonBlankText assetId, AbstractHandlerBase avatarId, AbstractHandlerBase lensId) {
        this.assetSource = assetSource;
        this.assetId = assetId;
        this.avatarId = avatarId;
        this.lensId = lensId;
    }

    @Override
    public final Object map(Object obj) {
        AbstractIntBaseAlt uri = (AbstractIntBaseAlt) obj;
        // Rejects a null uri through Preconditions5 before building the result.
        Preconditions5.checkNotNullParameter(uri, "uri");
        return new DescriptorIdentity(assetSource, assetId, avatarId, lensId, uri);
    }
}
