package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Names of system trace sections.
 */
public final class TraceUtils {
    /** The system trace keeps at most this many characters of a section name. */
    public static final int MAX_SECTION_NAME_LENGTH = 127;

    private TraceUtils() {
    }

    /** The callsite's name, followed by ":" and the suffix when one is given, cut to fit. */
    public static String traceName(FeatureTrail callsite, String suffix) {
        String name = suffix == null ? String.valueOf(callsite) : callsite + ":" + suffix;
        return name.length() > MAX_SECTION_NAME_LENGTH ? name.substring(0, MAX_SECTION_NAME_LENGTH) : name;
    }
}
