/*
 * Used as an error mapper. Whatever error the asset request failed with, it returns a
 * DescriptorIdentity for the same source, asset, avatar and lens, pointing at the fallback uri.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Answers a remote asset request that failed with the given fallback uri. */
public final class AssetErrorFallback implements MapperFunction {
    public final AbstractBaseTask3 assetSource;
    public final NonBlankText assetId;
    public final AbstractHandlerBase avatarId;
    public final AbstractHandlerBase lensId;
    public final AbstractIntBaseAlt fallbackUri;

    public AssetErrorFallback(AbstractBaseTask3 assetSource, NonBlankText assetId, AbstractHandlerBase avatarId, AbstractHandlerBase lensId, AbstractIntBaseAlt fallbackUri) {
        this.assetSource = assetSource;
        this.assetId = assetId;
        this.avatarId = avatarId;
        this.lensId = lensId;
        this.fallbackUri = fallbackUri;
    }

    @Override
    public final Object map(Object obj) {
        // The error only has to be non-null; its type and message do not affect the result, so
        // every failure maps to the same fallback.
        Throwable error = (Throwable) obj;
        Preconditions5.checkNotNullParameter(error, "error");
        return new DescriptorIdentity(assetSource, assetId, avatarId, lensId, fallbackUri);
    }
}
