/*
 * Hands one remote asset to the core manager passed to map, then reports the outcome. It takes the
 * asset ID, a file hash resolved from the suspected hash, and the source path if the source is a
 * file URI. It then calls provideRemoteAsset and pushes a ProcessedAsset or AssetFailed status to
 * the owner's sink, and map returns Unit3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class RemoteAssetLoader extends Lambda implements Function12 {
    public final RemoteAssetRequest request;
    public final LensAssetOwner owner;

    public RemoteAssetLoader(LensAssetOwner lensAssetOwner, RemoteAssetRequest remoteAssetRequest) {
        super(1);
        this.request = remoteAssetRequest;
        this.owner = lensAssetOwner;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkNotNullParameter(lSCoreManagerWrapper, "$this$postAndAddToDispose");
        AbstractHandlerBase suspectedFileHash = this.request.suspectedFileHash;
        ContentUri source = this.request.source;
        FileContentUri fileSource = source instanceof FileContentUri ? (FileContentUri) source : null;
        String sourceFilepath;
        // A non-file source or a null path becomes an empty path, which later marks the asset as
        // failed.
        if (fileSource == null || (sourceFilepath = fileSource.value()) == null) {
            sourceFilepath = "";
        }
        String assetGUID = this.request.asset.id;
        String fileHash = FileHashResolver.resolve(suspectedFileHash);
        // An unresolved hash is passed on as an empty string rather than null.
        if (fileHash == null) {
            fileHash = "";
        }
        lSCoreManagerWrapper.provideRemoteAsset(assetGUID, fileHash, sourceFilepath);
        // A non-empty local path means the asset was provided from a file
        AbstractPlaceholder2 assetStatus = sourceFilepath.length() > 0
                ? new ProcessedAsset(this.request.asset, suspectedFileHash)
                : new AssetFailed(this.request.asset, suspectedFileHash);
        this.owner.assetStatusSink.accept(assetStatus);
        return Unit3.INSTANCE;
    }
}
