package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reads a renderer's support for a format from its capability flags: the low three bits give the
 * support level, 4 meaning handled and 3 handled beyond the renderer's stated capabilities.
 */
public final class FormatSupport {
    private FormatSupport() {
    }

    public static boolean isFormatSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int level = formatSupport & 7;
        return level == 4 || (allowExceedsCapabilities && level == 3);
    }
}
