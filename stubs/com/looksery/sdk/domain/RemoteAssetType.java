// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.domain;

public enum RemoteAssetType {
    STATIC,
    USER_GENERATED,
    USER_GENERATED_V2,
    REMOTE_MEDIA_BY_URL,
    URL,
    DEVICE_DEPENDENT,
    BITMOJI_DYNAMIC_ASSET
}
