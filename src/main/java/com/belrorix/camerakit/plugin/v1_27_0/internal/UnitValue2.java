/*
 * Shared value object whose toString always returns "kotlin.Unit".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitValue2 {
    public static final UnitValue2 INSTANCE = new UnitValue2();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
