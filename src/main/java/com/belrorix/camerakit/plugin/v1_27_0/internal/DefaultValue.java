package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The single "no value" result that functions return, printed like Kotlin's Unit. VALUE is the
 * same instance as INSTANCE.
 */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();
    public static final DefaultValue VALUE = INSTANCE;

    private DefaultValue() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
