/*
 * Wraps an asset file's path so that two instances with the same path text are equal and hash
 * alike, which lets it serve as a map or set key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The path of a file that holds assets, compared by its text.
 */
public final class AssetFilePath {
    public final String path;

    public AssetFilePath(String path) {
        // A null path is rejected here, so equals and hashCode never need a null check.
        Intrinsics2.checkNotNullParameter(path, "path");
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AssetFilePath && path.equals(((AssetFilePath) other).path));
    }

    @Override
    public final int hashCode() {
        return path.hashCode();
    }

    @Override
    public final String toString() {
        return "AssetFilePath(path=" + path + ')';
    }
}
