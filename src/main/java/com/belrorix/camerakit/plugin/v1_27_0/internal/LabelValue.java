/*
 * Immutable string holder whose toString returns the wrapped value unchanged, including null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LabelValue {

    public final String value;

    public LabelValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
