/*
 * Singleton state that passes the name Stopped and 0 to NamedBase.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StoppedState extends NamedBase {
    public static final StoppedState INSTANCE = new StoppedState();

    public StoppedState() {
        super("Stopped", 0);
    }
}
