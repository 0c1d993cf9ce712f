/*
 * Reads a profile and a level from a buffer and turns them into a codec string, or returns null
 * for profiles it does not support.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Codec information assembled from a source. */
public final class CodecInfo {
    public final String codec;

    public CodecInfo(String str) {
        this.codec = str;
    }

    public static CodecInfo parse(ByteBuf byteBuf) {
        // The profile byte comes after two skipped bytes.
        byteBuf.skipBytes(2);
        int profileByte = byteBuf.readUnsignedByte();
        int profile = profileByte >> 1;
        String str;
        // Example: profile byte 0x0A gives profile 5 and low bit 0, and next byte 0x30 gives 48 >>
        // 3 = 6, so the level is 6.
        int level = ((profileByte & 1) << 5) | (byteBuf.readUnsignedByte() >> 3) & 31;
        if (!(profile == 4 || profile == 5 || profile == 7)) {
            if (profile == 8) {
                str = "hev1";
            } else if (profile == 9) {
                str = "avc3";
            } else {
                return null;
            }
            // Profile 8 maps to hev1 and 9 to avc3. Levels below 10 get a leading 0; for example,
            // profile 9 at level 6 gives avc3.09.06.
            return new CodecInfo(str + ".0" + profile + (level >= 10 ? "." : ".0") + level);
        }
        str = "dvhe";
        return new CodecInfo(str + ".0" + profile + (level >= 10 ? "." : ".0") + level);
    }
}
