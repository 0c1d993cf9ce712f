/*
 * Abstract base for Timestamped types, and neither constructor keeps any state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractEventBase implements Timestamped {
    /**
     * Ignores timestamp and only runs the no-argument constructor.
     */
    public AbstractEventBase(long timestamp) {
        this();
    }

    public AbstractEventBase() {
    }
}
