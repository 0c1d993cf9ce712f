/*
 * Maps a RemoteAssetRequest to an Observable of its asset. The owner's retryPolicy loads the asset
 * from the request's source, id, lens id, avatar id, key and iv. AssetResultMapper turns the
 * result into the emitted item, and toObservable adapts the chain to the return type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoteAssetMapper2 implements Function {
    public final ObservableConnector owner;

    public RemoteAssetMapper2(ObservableConnector observableConnector) {
        this.owner = observableConnector;
    }

    @Override
    public final Object apply(Object obj) {
        RemoteAssetRequest request = (RemoteAssetRequest) obj;
        Intrinsics2.checkNotNullParameter(request, "remoteAssetRequest");
        AbstractBaseTask3 assetSource = request.assetSource;
        NonBlankText assetId = request.assetId;
        AbstractHandlerBase avatarId = request.avatarId;
        AbstractHandlerBase lensId = request.lensId;
        // onErrorReturn turns a failed fetch into a descriptor without content, so downstream sees
        // an item instead of an error.
        Publisher3 result = this.owner.retryPolicy.loadAsset(assetSource, assetId, lensId, avatarId, request.key, request.iv).map(new AssetResultMapper(assetSource, assetId, avatarId, lensId)).onErrorReturn(new AssetErrorFallback(assetSource, assetId, avatarId, lensId, NoKey.INSTANCE));
        return result.toObservable();
    }
}
