/*
 * Handles the result of an asset upload. A result other than UploadFailure is ignored. A failure
 * is logged with the asset name, and an AssetUploadAction with that name, an empty string and an
 * empty byte array is posted to the processor's CodecHost, whose returned handle is then emitted
 * on its events.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoteAssetUploadCallback implements ErrorConsumer2 {
    public final String assetName;
    public final RemoteAssetsProcessor processor;

    public RemoteAssetUploadCallback(String str, RemoteAssetsProcessor processor) {
        this.assetName = str;
        this.processor = processor;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ErrorConsumer2
    public final void accept(Object obj) {
        AbstractCompatBaseTwo result = (AbstractCompatBaseTwo) obj;
        // A null result fails this check before the type test.
        Intrinsics2.checkNotNull(result, "result");
        if (result instanceof UploadFailure) {
            LogDispatcher logDispatcher = AbuseMonitoringLogger.dispatcher;
            logDispatcher.error("DefaultRemoteAssetsProcessor", "Failed to upload asset " + this.assetName);
            RemoteAssetsProcessor processor = this.processor;
            String str = this.assetName;
            byte[] bArr = new byte[0];
            CodecHost codecHost = processor.codecHost;
            AssetUploadAction action = new AssetUploadAction(str, "", bArr);
            codecHost.getClass();
            AtomicReferenceDisposable handle = codecHost.post(action);
            codecHost.events.emit(handle);
        }
    }
}
