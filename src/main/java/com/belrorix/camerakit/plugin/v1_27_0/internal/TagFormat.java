package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Wire tags: the field number shifted left by three, with the wire type in the low three bits.
 */
public final class TagFormat {
    private TagFormat() {
    }

    public static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }
}
