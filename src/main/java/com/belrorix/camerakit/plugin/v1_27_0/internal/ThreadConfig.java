package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The thread settings of one stage: SetupThreadConfig while setting up, RunningThreadConfig while
 * running. The int argument is the subclasses' unused constructor marker.
 */
public abstract class ThreadConfig {
    public ThreadConfig(int unused) {
    }
}
