package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.EnumSet;

/**
 * What may be done with a configuration key.
 */
public enum ConfigKeyCapability {
    READ,
    WRITE;

    public static final EnumSet<ConfigKeyCapability> READ_ONLY = EnumSet.of(READ);
    public static final EnumSet<ConfigKeyCapability> READ_WRITE = EnumSet.of(READ, WRITE);
}
