package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The single "no value" result that functions return, printed like Kotlin's Unit.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
