/*
 * Holds three int color fields and an optional byte array, compared by value, with a hash code
 * computed once and kept in a public field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class ColorInfo {

    public static final Marker19 FACTORY = new EmptySubscriber();

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    /**
     * May be null; it is stored as passed, and equals and hashCode use its contents rather than
     * its identity.
     */
    public final byte[] hdrStaticInfo;

    // Cached hash code; 0 until first computed.
    public int hash;

    public ColorInfo(
            int colorSpace,
            int colorRange,
            int colorTransfer,
            byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match; since the class is final this only excludes null and other types.
        if (obj == null || obj.getClass() != ColorInfo.class) {
            return false;
        }

        ColorInfo other = (ColorInfo) obj;
        return colorSpace == other.colorSpace
                && colorRange == other.colorRange
                && colorTransfer == other.colorTransfer
                && Arrays.equals(hdrStaticInfo, other.hdrStaticInfo);
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that really works out to 0 is recomputed on every
        // call.
        if (hash == 0) {
            int result = 17;
            result = 31 * result + colorSpace;
            result = 31 * result + colorRange;
            result = 31 * result + colorTransfer;
            result = 31 * result + Arrays.hashCode(hdrStaticInfo);
            hash = result;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Shows only whether HDR info is present, not its bytes.
        return "ColorInfo(" + colorSpace + ", " + colorRange + ", " + colorTransfer + ", "
                + (hdrStaticInfo != null) + ")";
    }
}
