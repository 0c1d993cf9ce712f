/*
 * Immutable group of three directories (documents, cache and user data) compared by value. Two
 * instances are equal only when all three paths match pairwise, and the hash combines all three.
 * The string form uses the label LensCoreStorageConfiguration rather than the class name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

public final class LensesDirectories {
    public final File documentsPath;
    public final File cachePath;
    public final File userDataPath;

    /**
     * The constructor accepts nulls, but hashCode later needs all three paths to be non-null.
     */
    public LensesDirectories(File documentsPath, File cachePath, File userDataPath) {
        this.documentsPath = documentsPath;
        this.cachePath = cachePath;
        this.userDataPath = userDataPath;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof LensesDirectories)) {
            return false;
        }

        LensesDirectories lensesDirectories = (LensesDirectories) object;

        // Checks the paths in the order documents, cache, user data, stopping at the first one
        // that differs.
        if (!Intrinsics2.areEqual(documentsPath, lensesDirectories.documentsPath)) {
            return false;
        } else if (!Intrinsics2.areEqual(cachePath, lensesDirectories.cachePath)) {
            return false;
        } else if (!Intrinsics2.areEqual(userDataPath, lensesDirectories.userDataPath)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: with path hashes a, b and c, the result is (a*31 + b)*31
        // + c. A null path throws NullPointerException here.
        return (documentsPath.hashCode() * 31 + cachePath.hashCode()) * 31 + userDataPath.hashCode();
    }

    @Override
    public final String toString() {
        return "LensCoreStorageConfiguration(documentsPath="
                + documentsPath
                + ", cachePath="
                + cachePath
                + ", userDataPath="
                + userDataPath
                + ")";
    }
}
