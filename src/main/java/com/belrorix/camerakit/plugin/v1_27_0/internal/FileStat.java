/*
 * Immutable value of a file's size and modification time; two stats are equal only when both
 * numbers match.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Size in bytes and last modification time of a file.
 */
public final class FileStat {
    public final long length;
    public final long lastModified;

    public FileStat(long length, long lastModified) {
        this.length = length;
        this.lastModified = lastModified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileStat)) {
            return false;
        }
        FileStat other = (FileStat) obj;
        return this.length == other.length && this.lastModified == other.lastModified;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with multiplier 31. Length 1 and lastModified 2 give Long.hashCode
        // values 1 and 2, so the hash is 1 * 31 + 2 = 33.
        return Long.hashCode(this.length) * 31 + Long.hashCode(this.lastModified);
    }

    @Override
    public final String toString() {
        return "FileStat(length=" + this.length + ", lastModified=" + this.lastModified + ')';
    }
}
