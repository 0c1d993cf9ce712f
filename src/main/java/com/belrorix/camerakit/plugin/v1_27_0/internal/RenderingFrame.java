/*
 * Value wrapper for a frame's raw bytes, with hashing and a string form based on the array's
 * contents.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class RenderingFrame extends AbstractCore {
    public final byte[] data;

    public RenderingFrame(byte[] data) {
        super(0);

        Intrinsics3.checkParameterNotNull(data, "data");

        // The array is stored as given, so later writes by the caller change this frame's data and
        // hash.
        this.data = data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof RenderingFrame)) {
            return false;
        } else if (!Intrinsics3.areEqual(this.data, ((RenderingFrame)object).data)) {
            return false;
        } else return true;
    }

    @Override
    public final int hashCode() {
        // Content-based hashing means two distinct arrays {1, 2} give the same hash.
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // Produces output such as RenderingFrame(data=[1, 2]).
        return "RenderingFrame(data=" + Arrays.toString(this.data) + ")";
    }
}
