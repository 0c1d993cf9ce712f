package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

/**
 * Builds HEVC codec strings.
 */
public abstract class HevcCodecs {

    /**
     * Indexed by profile space, so valid values are 0 to 3. Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] PROFILE_SPACE_PREFIXES = {"", "A", "B", "C"};

    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    /**
     * Builds an HEVC codec string, leaving out trailing zero constraint values.
     *
     * @param profile              profile space, used as index into {@link #PROFILE_SPACE_PREFIXES}
     * @param tier                 true for the high tier
     * @param profileIndex         H265 codec profile index
     * @param profileCompatibility H265 codec profile compatibility
     * @param constraints          H265 codec constraints
     * @param level                H265 codec level
     * @return HEVC codec string encoded.
     */
    public static String buildCodecString(int profile, boolean tier, int profileIndex, int profileCompatibility, int[] constraints, int level) {
        // Locale.US keeps the digits ASCII. The compatibility value is printed in hex without
        // padding.
        String codecString = String.format(Locale.US, "hvc1.%s%d.%X.%c%d",
                PROFILE_SPACE_PREFIXES[profile], profileIndex, profileCompatibility, tier ? 'H' : 'L', level);
        StringBuilder tierAndLevel = new StringBuilder(codecString);
        int trimmedLength = constraints.length;

        // Trailing zero constraints are dropped. For example, profile 0, index 1, compatibility 6,
        // low tier, level 93 and constraints {0xB0, 0, 0} give "hvc1.1.6.L93.B0". All zeros leave
        // no constraint part.
        while (trimmedLength > 0 && constraints[trimmedLength - 1] == 0) {
            --trimmedLength;
        }

        for (int i = 0; i < trimmedLength; ++i) {
            tierAndLevel.append(String.format(".%02X", constraints[i]));
        }

        return tierAndLevel.toString();
    }

}
