package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens's request about the keyboard (e.g. to show it with given text and settings).
 */
public abstract class KeyboardEvent {
    /**
     * The int is ignored; it only marks the Kotlin-compiled constructor.
     */
    public KeyboardEvent(int flags) {
    }
}
