package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Field;

/**
 * Resolves a name for a field.
 */
public interface FieldNameResolver {
    /**
     * Resolves the name of the given field.
     *
     * @param f the field
     * @return the resolved name
     */
    String resolveName(Field f);
}
