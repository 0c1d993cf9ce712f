package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The marker a terminal-error holder keeps once its error has been taken.
 */
public final class SentinelHolder {
    public static final Throwable TERMINATED = new Terminated();

    /** Never thrown; it only marks the terminated state. */
    private static final class Terminated extends Throwable {
        Terminated() {
            super("No further exceptions", null, false, false);
        }
    }
}
