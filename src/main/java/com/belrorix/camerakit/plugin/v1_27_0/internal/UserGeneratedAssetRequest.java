package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A remote asset request for user-generated media: the asset id, the url to fetch it from and
 * the cipher its content is encrypted with.
 */
public final class UserGeneratedAssetRequest extends ArityFunction {
    public final NonBlankText assetId;
    public final ContentUri url;
    public final ParcelableCipher encryption;

    public UserGeneratedAssetRequest(NonBlankText assetId, ContentUri url, ParcelableCipher encryption) {
        super(0);
        Preconditions5.checkNotNullParameter(assetId, "assetId");
        Preconditions5.checkNotNullParameter(url, "url");
        Preconditions5.checkNotNullParameter(encryption, "encryption");
        this.assetId = assetId;
        this.url = url;
        this.encryption = encryption;
    }

    @Override
    public final String toString() {
        return "UserGeneratedAssetRequest(assetId=" + assetId + ", url=" + url + ", encryption=" + encryption + ')';
    }
}
