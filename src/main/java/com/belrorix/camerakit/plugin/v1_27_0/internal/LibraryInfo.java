/*
 * Value type holding the library's version name, version code and lens core version code, with
 * equality, hashing and text built from all three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Information on the Library, including version code values.
 */
public final class LibraryInfo {
    public final String versionName = "1.27.0";
    public final long versionCode = 210103891L;
    public final long lensCoreVersionCode = 240L;

    /**
     * Gets the readable version name
     */
    public final String getVersionName() {
        return versionName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) obj;
        // Equality requires all three fields to match. The fields are fixed at the values above,
        // so any two instances compare equal.
        return Checks.areEqual(versionName, libraryInfo.versionName) && versionCode == libraryInfo.versionCode && lensCoreVersionCode == libraryInfo.lensCoreVersionCode;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances get equal hash
        // codes.
        return Long.hashCode(lensCoreVersionCode) + HashUtils3.combineHash(versionCode, versionName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // MessageFormatter.appendAndClose adds the lens core code and the closing parenthesis to
        // the text built so far.
        return MessageFormatter.appendAndClose(new StringBuilder("LibraryInfo(versionName=").append(versionName).append(", versionCode=").append(versionCode)
                .append(", lensCoreVersionCode="), lensCoreVersionCode, ')');
    }
}
