package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The load state of a lens asset.
 */
public abstract class AssetLoadState {
    /**
     * The int argument is ignored; both constructors behave the same.
     */
    public AssetLoadState(int unused) {
        this();
    }

    public AssetLoadState() {
    }
}
