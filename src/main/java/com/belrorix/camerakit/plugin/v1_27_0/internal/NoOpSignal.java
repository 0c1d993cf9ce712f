/*
 * Provides one shared SignalBase instance built with argument zero.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpSignal extends SignalBase {
    public static final NoOpSignal INSTANCE = new NoOpSignal();

    public NoOpSignal() {
        super(0);
    }
}
