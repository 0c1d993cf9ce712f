package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A uri that names a local path.
 */
public final class PathUri extends AbstractIntBaseAlt implements KeyProvider {
    public final String path;

    public PathUri(String path) {
        super(0);
        Preconditions5.checkNotNullParameter(path, "path");
        this.path = path;
    }

    public final String path() {
        return this.path;
    }

    // The file's resources are kept under its path, the same key its toString gives.
    @Override
    public final String getKey() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PathUri && this.path.equals(((PathUri) obj).path));
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return this.path;
    }
}
