/*
 * Builds a Publisher3 that loads one lens asset, choosing the request by the kind of assetSource.
 * A content URI goes straight to the data source. Any other URI first looks up the lens by lensId,
 * then runs AssetLoadFunction with a manifest item for either remote media or a checksum-validated
 * URL. Static-default and device-dependent sources look up the lens first only when lensId is a
 * NonBlankText. User-generated and dynamic Bitmoji sources request a session directly, and a
 * missing key or avatar logs a warning and yields NullSupplier.INSTANCE. Any other source raises
 * UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResourceRemoteAssetsRepository {

    /**
     * Opens a session through createSession for every request that goes directly to the data
     * source.
     */
    public final LensDataSource lensDataSource;
    /**
     * Resolves a lens by id for the branches that need the lens before loading the asset.
     */
    public final LensRepository lensFetcher;

    public ResourceRemoteAssetsRepository(LensDataSource lensDataSource, LensRepository fetcher) {
        this.lensDataSource = lensDataSource;
        this.lensFetcher = fetcher;
    }

    /**
     * The four object parameters are null-checked first. cipherKey and iv may be null, since only
     * some branches read them, and avatarId matters only for dynamic Bitmoji assets.
     */
    public final Publisher3 loadAsset(AbstractBaseTask3 assetSource, NonBlankText assetId, AbstractHandlerBase lensId, AbstractHandlerBase avatarId, byte[] cipherKey, byte[] iv) {
        Publisher3 publisher3;
        Preconditions5.checkParameter(assetSource, "assetSource");
        Preconditions5.checkParameter(assetId, "assetId");
        Preconditions5.checkParameter(lensId, "lensId");
        Preconditions5.checkParameter(avatarId, "avatarId");
        int i = 0;
        if (assetSource instanceof ByUriRequest) {
            AbstractIntBaseAlt abstractIntBaseAlt = ((ByUriRequest) assetSource).uri;
            // A content URI skips both the lens lookup and the checksum handling.
            if (abstractIntBaseAlt instanceof ContentUri) {
                LensDataSource lensDataSource = this.lensDataSource;
                ContentUriSource request = new ContentUriSource((ContentUri) abstractIntBaseAlt);
                SessionOptions options = SessionOptions.DEFAULT;
                publisher3 = lensDataSource.createSession(new SessionRequest(request, options, false)).map(ValueGetter.INSTANCE);
            } else {
                boolean z = ((ByUriRequest) assetSource).isRemoteMedia;
                AssetsManifestItem assetsManifestItem;
                if (z) {
                    // The key is optional for remote media; a null key builds the params without a
                    // cipher.
                    ParcelableCipherKey parcelableCipherKey = cipherKey != null ? new ParcelableCipherKey(cipherKey) : null;
                    ResourceEntry params = new ResourceEntry(abstractIntBaseAlt, (Validation) null, (String) null, parcelableCipherKey, 6);
                    // Builds a single-entry map keyed by MediaBlobType.
                    Map mapOf = MapFactory.mapOf(new LensOption(MediaBlobType.INSTANCE, params));
                    assetsManifestItem = new AssetsManifestItem(assetId, mapOf, AssetType.REMOTE_MEDIA_BY_URL, null, 56);
                } else {
                    String checksum = ((ByUriRequest) assetSource).checksum;
                    ValidationSource fileChecksum = ValidationSource.FILE_CHECKSUM;
                    Validation validation = null;
                    // Validation is built only for a non-null, non-blank checksum; otherwise it
                    // stays null.
                    if (!(checksum == null || fileChecksum == null || StringUtils.isBlank(checksum))) {
                        validation = new Validation(checksum, fileChecksum);
                    }
                    // The raw checksum is passed along even when validation is null.
                    ResourceEntry params2 = new ResourceEntry(abstractIntBaseAlt, validation, ((ByUriRequest) assetSource).checksum, (ParcelableCipherKey) null, 8);
                    // The same params are registered under three keys: directory, ZIP and
                    // Zstandard.
                    LensOption[] pairs = new LensOption[3];
                    pairs[0] = new LensOption(DirectoryMode.INSTANCE, params2);
                    pairs[1] = new LensOption(ZipCompression.ZIP, params2);
                    pairs[2] = new LensOption(ZstdCompressionType.INSTANCE, params2);
                    // LinkedHashMap keeps the keys in the order directory, ZIP, Zstandard, and
                    // mapCapacity sizes it for three entries.
                    Map compatibleAssetParams2 = new LinkedHashMap(MapFactory.mapCapacity(3));
                    // i is still 0 from its declaration above.
                    for (; i < 3; i++) {
                        LensOption pair = pairs[i];
                        compatibleAssetParams2.put(pair.first, pair.second);
                    }
                    assetsManifestItem = new AssetsManifestItem(assetId, compatibleAssetParams2, AssetType.URL, null, 56);
                }
                // In this branch lensId must be a NonBlankText; any other type throws
                // ClassCastException.
                BaseStream lensResult = this.lensFetcher.convert(new ByIdCriteria((NonBlankText) lensId)).map(LensResponseMapper.INSTANCE);
                // Takes the first item of the lens result, loads the asset for it with
                // AssetLoadFunction, and extracts the value.
                publisher3 = new UpstreamSourceAdapter(lensResult).map(FirstItemSelector.INSTANCE).flatMap(new AssetLoadFunction(this, assetsManifestItem)).map(ValueGetter.INSTANCE);
            }
        } else if (Preconditions5.isEqual(assetSource, StaticDefaultSpec.INSTANCE)) {
            Publisher3 publisher32 = NullSupplier.INSTANCE;
            // Without a NonBlankText the lens lookup is skipped, and the chain starts from
            // NullSupplier.INSTANCE.
            if (lensId instanceof NonBlankText) {
                BaseStream lensResult = this.lensFetcher.convert(new ByIdCriteria((NonBlankText) lensId)).map(LensResponseMapper.INSTANCE);
                publisher32 = new UpstreamSourceAdapter(lensResult).map(FirstItemSelector.INSTANCE).flatMap(new LensAssetFunction(assetId));
            }
            // ResultMapper2 receives lensId whether or not the lookup ran, and StateSelector
            // extracts the final value.
            publisher3 = publisher32.flatMap(new ResultMapper2(this, lensId)).map(StateSelector.INSTANCE);
        } else if (Preconditions5.isEqual(assetSource, DeviceDependent.INSTANCE)) {
            Publisher3 publisher33 = NullSupplier.INSTANCE;
            if (lensId instanceof NonBlankText) {
                BaseStream lensResult = this.lensFetcher.convert(new ByIdCriteria((NonBlankText) lensId)).map(LensResponseMapper.INSTANCE);
                publisher33 = new UpstreamSourceAdapter(lensResult).map(FirstItemSelector.INSTANCE).flatMap(new LensAssetFunction(assetId));
            }
            // defer builds the device-dependent request anew for each subscription rather than
            // once here.
            // The lens lookup only has to finish; its item is not used.
            publisher3 = new CompletableAndThenMaybe(new ObservableWrapper2(publisher33), Publisher3.defer(() -> fetchAssetRequest(this, assetId)));
        } else if (Preconditions5.isEqual(assetSource, UserGeneratedAsset.INSTANCE)) {
            // CBC decryption needs both the key and the iv, so if either is missing the method
            // logs a warning and yields no asset.
            if (cipherKey == null || iv == null) {
                AbuseMonitoringLogger.dispatcher.warning("ResourceRemoteAssetsRepository", "unable to download asset for id: " + assetId + "; lens is " + lensId);
                publisher3 = NullSupplier.INSTANCE;
            } else {
                publisher3 = lensDataSource.createSession(new SessionRequest(new AssetCacheKey(assetId, new CbcEncryptionAlgorithm(cipherKey, iv), false), SessionOptions.DEFAULT, false)).map(ValueGetter.INSTANCE);
            }
        } else if (assetSource instanceof UserGeneratedV2Asset) {
            // This source needs only the key; iv is not used here.
            if (cipherKey == null) {
                AbuseMonitoringLogger.dispatcher.warning("ResourceRemoteAssetsRepository", "No encryption key for asset id: " + assetId + "; lens id: " + lensId);
                publisher3 = NullSupplier.INSTANCE;
            } else {
                ParcelableCipherKey parcelableCipherKey = new ParcelableCipherKey(cipherKey);
                publisher3 = lensDataSource.createSession(new SessionRequest(new UserGeneratedAssetRequest(assetId, ((UserGeneratedV2Asset) assetSource).source, parcelableCipherKey), SessionOptions.DEFAULT, false)).map(ValueGetter.INSTANCE);
            }
        } else if (assetSource instanceof BitmojiDynamicAsset) {
            LensKind lensKind = ((BitmojiDynamicAsset) assetSource).assetType;
            LensCategory lensCategory;
            // Maps each LensKind one-to-one onto the LensCategory of the same name; any other kind
            // raises UnhandledStateException.
            switch (lensKind) {
                case Core:
                    lensCategory = LensCategory.Core;
                    break;
                case Sticker:
                    lensCategory = LensCategory.Sticker;
                    break;
                case BitmojiLens:
                    lensCategory = LensCategory.BitmojiLens;
                    break;
                default:
                    throw new UnhandledStateException();
            }
            // Dynamic Bitmoji assets are requested per avatar, so an avatarId that is not a
            // NonBlankText yields no asset.
            if (avatarId instanceof NonBlankText) {
                publisher3 = this.lensDataSource.createSession(new SessionRequest(new BitmojiDynamicRequest(assetId, (NonBlankText) avatarId, lensCategory), SessionOptions.DEFAULT, false)).map(ValueGetter.INSTANCE);
            } else {
                AbuseMonitoringLogger.dispatcher.warning("ResourceRemoteAssetsRepository", "unable to download Bitmoji dynamic asset without avatarId");
                publisher3 = NullSupplier.INSTANCE;
            }
        } else {
            // Reached for any assetSource type that none of the branches above handles.
            throw new UnhandledStateException();
        }
        return publisher3;
    }

    /**
     * Builds a device-dependent manifest item with an empty parameter map, wraps it in a
     * LensDependency with UnknownState, and maps the session result with FrameSourceGetter. The
     * deferred publisher in loadAsset calls it once per subscription.
     */
    public static final Publisher3 fetchAssetRequest(ResourceRemoteAssetsRepository repository, NonBlankText assetId) {
        Preconditions5.checkParameter(repository, "this$0");
        Preconditions5.checkParameter(assetId, "$assetId");
        LensDataSource lensDataSource = repository.lensDataSource;
        LensDependency request = new LensDependency(new AssetsManifestItem(assetId, Collections.emptyMap(), AssetType.DEVICE_DEPENDENT_ASSET, null, 24), UnknownState.INSTANCE);
        SessionOptions options = SessionOptions.DEFAULT;
        return lensDataSource.createSession(new SessionRequest(request, options, false)).map(FrameSourceGetter.INSTANCE);
    }
}
