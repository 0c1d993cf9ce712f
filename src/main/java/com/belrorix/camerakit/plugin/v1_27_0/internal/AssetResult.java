package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Result of the media picker: a selection of assets, or EmptySerializer when nothing was picked.
 */
public abstract class AssetResult {
    public AssetResult() {
    }

    // Kept for subclasses written against the marker-taking constructor; the value is unused.
    public AssetResult(int unused) {
        this();
    }
}
