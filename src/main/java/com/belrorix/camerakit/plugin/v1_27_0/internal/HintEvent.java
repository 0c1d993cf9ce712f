package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Something that happened to a lens hint (e.g. it was displayed).
 */
public abstract class HintEvent {
    /**
     * The int is ignored; it only marks the Kotlin-compiled constructor.
     */
    public HintEvent(int flags) {
    }
}
