/*
 * Consumer that stores each received Boolean in the static LensesInstrumentation.loggingEnabled
 * flag, so the setting affects every instance; a null input throws on unboxing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlagSetter2 implements ErrorConsumer2 {
    public final LensesInstrumentation instrumentation;

    public FlagSetter2(LensesInstrumentation instrumentation) {
        this.instrumentation = instrumentation;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        this.instrumentation.getClass();
        LensesInstrumentation.loggingEnabled = bool.booleanValue();
    }
}
