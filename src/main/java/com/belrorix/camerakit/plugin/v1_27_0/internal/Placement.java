package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Where something is placed on the screen.
 */
public abstract class Placement {
    /**
     * The int is ignored; it only marks the Kotlin-compiled constructor.
     */
    public Placement(int flags) {
    }
}
