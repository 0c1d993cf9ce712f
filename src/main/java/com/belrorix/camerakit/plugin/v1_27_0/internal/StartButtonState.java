/*
 * Stateless marker with a shared INSTANCE whose toString is StartButton.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StartButtonState extends EmptyBase3 {
    public static final StartButtonState INSTANCE = new StartButtonState();

    public StartButtonState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "StartButton";
    }
}
