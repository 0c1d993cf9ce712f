package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Root of the text input view's events (text changes and keyboard state changes).
 */
public abstract class AbstractSupport {
    public AbstractSupport() {
    }

    /**
     * The int argument is ignored.
     */
    public AbstractSupport(int unused) {
        this();
    }
}
