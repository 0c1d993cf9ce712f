package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How a lens asset is served: a device dependent asset picked for this device, a plain asset, a
 * direct url, a remote media url, or a type this version does not know.
 */
public enum AssetType {
    DEVICE_DEPENDENT_ASSET_UNSET,
    DEVICE_DEPENDENT_ASSET,
    ASSET,
    URL,
    REMOTE_MEDIA_BY_URL,
    UNRECOGNIZED
}
