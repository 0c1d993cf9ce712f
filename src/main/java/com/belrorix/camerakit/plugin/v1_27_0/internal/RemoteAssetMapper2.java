package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns a remote asset request into a stream of fetch results, with errors turned into a fallback
 * value.
 */
public final class RemoteAssetMapper2 implements Function {
    public final ObservableConnector owner;

    public RemoteAssetMapper2(ObservableConnector observableConnector) {
        this.owner = observableConnector;
    }

    @Override
    public final Object apply(Object obj) {
        RemoteAssetRequest request = (RemoteAssetRequest) obj;
        Intrinsics2.checkNotNullParameter(request, "remoteAssetRequest");
        AssetId assetId = request.assetId;
        NonBlankText lensKey = request.lensKey;
        AssetVariant firstVariant = request.firstVariant;
        AssetVariant secondVariant = request.secondVariant;
        byte[] data = request.data;
        byte[] extraData = request.extraData;
        // onErrorReturn turns a failed fetch into an AssetErrorFallback item, so downstream sees
        // an item instead of an error.
        AssetFetch result = this.owner.retryPolicy.fetch(assetId, lensKey, secondVariant, firstVariant, data, extraData).asResult().map(new AssetResultMapper(assetId, lensKey, firstVariant, secondVariant)).onErrorReturn(new AssetErrorFallback(assetId, lensKey, firstVariant, secondVariant, NoKey.INSTANCE));
        // A result of type ObservableWrapper2 is unwrapped to its source. Any other result is
        // wrapped in SubscribeForwarder.
        if ((Object) result instanceof ObservableWrapper2) {
            ObservableWrapper2 observableWrapper2 = (ObservableWrapper2) (Object) result;
            return new ScalarObservable(observableWrapper2.source);
        }
        return new SubscribeForwarder(result);
    }
}
