package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

/**
 * Which data to load: the uri, the byte position to start at, the number of bytes (-1 for up to
 * the end) and flags (bit 8: not to be counted by bandwidth meters).
 */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final int flags;

    public DataSpec(Uri uri, long position, long length, int flags) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + ", " + position + ", " + length + ", " + flags + "]";
    }
}
