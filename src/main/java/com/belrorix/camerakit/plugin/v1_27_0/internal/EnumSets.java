package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Sets of event types.
 */
public final class EnumSets {
    private EnumSets() {
    }

    /** A new modifiable set holding the given type, which stands for it and all its subtypes. */
    public static Set create(Class type) {
        Set types = new LinkedHashSet();
        types.add(type);
        return types;
    }
}
