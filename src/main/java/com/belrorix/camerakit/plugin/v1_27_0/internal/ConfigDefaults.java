package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Map;

/**
 * The empty, read-only map that stands for "no configuration, headers or metadata".
 */
public final class ConfigDefaults {
    public static final Map EMPTY = Collections.emptyMap();
    public static final Map DEFAULT = EMPTY;
    public static final Map INSTANCE = EMPTY;

    private ConfigDefaults() {
    }
}
