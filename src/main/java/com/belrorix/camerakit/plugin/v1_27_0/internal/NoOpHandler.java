/*
 * Stateless Marker15 implementation shared through one INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpHandler implements Marker15 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
    }
}
