/*
 * Mutable serializable box for one value. toString uses String.valueOf, so a null value prints as
 * null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class ValueHolder9 implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
