/*
 * Singleton zero-argument function that always returns the fixed text "Stop without waiting".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StopWithoutWaitingSupplier extends Lambda2 implements kotlin.jvm.functions.Function0<Object> {
    public static final StopWithoutWaitingSupplier INSTANCE = new StopWithoutWaitingSupplier();

    public StopWithoutWaitingSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Stop without waiting";
    }
}
