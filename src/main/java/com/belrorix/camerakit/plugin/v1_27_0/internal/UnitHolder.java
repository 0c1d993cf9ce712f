package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The single "no value" result that functions return, printed like Kotlin's Unit.
 */
public final class UnitHolder {
    public static final UnitHolder INSTANCE = new UnitHolder();

    private UnitHolder() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
