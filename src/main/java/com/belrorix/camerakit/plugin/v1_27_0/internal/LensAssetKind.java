/*
 * Lists three kinds of lens asset: ICON, CONTENT and ASSET.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum LensAssetKind {
    ICON,
    CONTENT,
    ASSET;

    LensAssetKind() {
    }
}
