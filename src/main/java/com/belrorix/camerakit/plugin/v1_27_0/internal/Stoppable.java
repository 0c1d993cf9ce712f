package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Something that can be stopped; stop tells whether it was running.
 */
public interface Stoppable {
    boolean stop();
}
