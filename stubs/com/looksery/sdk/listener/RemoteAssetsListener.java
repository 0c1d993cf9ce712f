// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

import com.looksery.sdk.domain.RemoteAssetType;

/** Receives a lens's requests for remote assets (answered with LSCoreManagerWrapper.provideRemoteAsset). */
public interface RemoteAssetsListener {
    void onRemoteAssetRequested(String assetId, RemoteAssetType type, String uri, String name);
}
