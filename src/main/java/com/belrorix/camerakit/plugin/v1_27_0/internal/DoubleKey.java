/*
 * Five option keys, each wrapping a ConfigKeyDelegate built from its default value and value
 * class. getName and getType expose these, and every key reports READ_WRITE capabilities.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.EnumSet;

/**
 * Options handed to the lens core with their default values.
 */
public enum DoubleKey implements LensFeature {
    LENSES_ARCHIVE_RESOLVE_MODE("", String.class),
    LENSES_ARCHIVE_FORCE_RELOAD(false, boolean.class),
    LENSCORE_PROFILING_MODE("", String.class),
    LENSCORE_PROFILING_METHOD("", String.class),
    LENSES_EGL_CONTEXT_CHECK_ENABLED(false, boolean.class);

    public final ConfigKeyDelegate type;

    DoubleKey(Object defaultValue, Class valueClass) {
        this.type = new ConfigKeyDelegate(defaultValue, valueClass);
        // The qualifier is the constant's own name, so renaming a constant also changes the
        // qualifier string the key carries.
        this.type.qualifier = name();
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public ConfigKeyDelegate getType() {
        return type;
    }

    @Override
    public EnumSet getCapabilities() {
        return ConfigKeyCapability.READ_WRITE;
    }
}
