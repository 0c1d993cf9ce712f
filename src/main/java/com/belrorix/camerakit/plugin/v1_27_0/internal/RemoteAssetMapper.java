/*
 * Translates a lens-core RemoteAssetType, together with an optional URI and string, into the
 * matching asset description. Types that carry no per-asset data map to shared instances, the two
 * URL-based types become ByUriRequest values, USER_GENERATED_V2 wraps its ContentUri, and any
 * constant not handled throws UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.domain.RemoteAssetType;

public abstract class RemoteAssetMapper {
    /**
     * Maps a lens-core asset type to a AbstractBaseTask3. The URI matters only for the URL-based types,
     * and str only for URL.
     */
    public static final AbstractBaseTask3 toRemoteAsset(RemoteAssetType r, AbstractIntBaseAlt uri2, String str) {
        Preconditions5.checkNotNullParameter(r, "<this>");
        AbstractBaseTask3 asset = null;
        switch (r) {
            case STATIC:
                asset = StaticDefaultSpec.INSTANCE;
                break;
            case USER_GENERATED:
                asset = UserGeneratedAsset.INSTANCE;
                break;
            case USER_GENERATED_V2:
                // USER_GENERATED_V2 and URL accept only a ContentUri. Any other URI type, or null, ends
                // in IllegalArgumentException.
                if (!(uri2 instanceof ContentUri)) {
                    // Setting uri2 to null folds a wrong URI type and a missing URI into the
                    // single null check below.
                    uri2 = null;
                }
                ContentUri url = (ContentUri) uri2;
                if (url != null) {
                    asset = new UserGeneratedV2Asset(url);
                    break;
                } else {
                    throw new IllegalArgumentException("USER_GENERATED_V2 asset type has unsupported URL!");
                }
            case REMOTE_MEDIA_BY_URL:
                // No type check here: uri2 is passed as given, which may be null or any URI type,
                // and str is ignored.
                asset = new ByUriRequest(uri2, null, true, 2);
                break;
            case URL:
                if (!(uri2 instanceof ContentUri)) {
                    uri2 = null;
                }
                ContentUri assetUri = (ContentUri) uri2;
                if (assetUri != null) {
                    // Unlike REMOTE_MEDIA_BY_URL, this path passes the string and a false flag,
                    // with 4 as the last argument.
                    asset = new ByUriRequest(assetUri, str, false, 4);
                    break;
                } else {
                    throw new IllegalArgumentException("URL asset type has unsupported URL!");
                }
            case DEVICE_DEPENDENT:
                asset = DeviceDependent.INSTANCE;
                break;
            case BITMOJI_DYNAMIC_ASSET:
                // The lens kind is always BitmojiLens; both uri2 and str are ignored.
                asset = new BitmojiDynamicAsset(LensKind.BitmojiLens);
                break;
            default:
                // Reached only for a RemoteAssetType constant not listed above.
                throw new UnhandledStateException();
        }
        return asset;
    }
}
