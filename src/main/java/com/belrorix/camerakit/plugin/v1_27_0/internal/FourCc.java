package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A box of an ISO media file, tagged with its four-character type code.
 */
public abstract class FourCc {
    public final int fourCc;

    public FourCc(int fourCc) {
        this.fourCc = fourCc;
    }

    /** The type code as its four characters, e.g. 0x6D6F6F76 gives "moov". */
    public static String toFourCcString(int fourCc) {
        return "" + (char) ((fourCc >> 24) & 0xFF) + (char) ((fourCc >> 16) & 0xFF)
                + (char) ((fourCc >> 8) & 0xFF) + (char) (fourCc & 0xFF);
    }

    @Override
    public String toString() {
        return toFourCcString(fourCc);
    }
}
