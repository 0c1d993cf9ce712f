package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The single "no value" result that functions return, printed like Kotlin's Unit.
 */
public final class Unit3 {
    public static final Unit3 INSTANCE = new Unit3();

    private Unit3() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
