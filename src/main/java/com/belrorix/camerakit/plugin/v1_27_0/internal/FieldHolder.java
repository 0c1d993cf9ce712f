/*
 * Rejects a null Field at construction through Preconditions4.requireNonNull.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Field;

public final class FieldHolder {

    public FieldHolder(Field field) {
        Preconditions4.requireNonNull(field);
    }
}
