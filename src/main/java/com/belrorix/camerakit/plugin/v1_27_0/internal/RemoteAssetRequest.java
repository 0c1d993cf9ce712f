package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens's request for one remote asset: where the asset comes from, its id, the lens and avatar
 * it is for, and the optional key and iv its content is encrypted with.
 */
public final class RemoteAssetRequest {
    public final AbstractBaseTask3 assetSource;
    public final NonBlankText assetId;
    public final AbstractHandlerBase lensId;
    public final AbstractHandlerBase avatarId;
    public final byte[] key;
    public final byte[] iv;

    public RemoteAssetRequest(AbstractBaseTask3 assetSource, NonBlankText assetId, AbstractHandlerBase lensId, AbstractHandlerBase avatarId, byte[] key, byte[] iv) {
        Preconditions5.checkNotNullParameter(assetSource, "assetSource");
        Preconditions5.checkNotNullParameter(assetId, "assetId");
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        Preconditions5.checkNotNullParameter(avatarId, "avatarId");
        this.assetSource = assetSource;
        this.assetId = assetId;
        this.lensId = lensId;
        this.avatarId = avatarId;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final String toString() {
        return "RemoteAssetRequest(assetSource=" + assetSource + ", assetId=" + assetId + ", lensId=" + lensId + ", avatarId=" + avatarId + ')';
    }
}
