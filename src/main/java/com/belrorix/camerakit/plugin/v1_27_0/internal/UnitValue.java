package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The single "no value" result that functions return, printed like Kotlin's Unit.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
