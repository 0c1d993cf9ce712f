/*
 * Declares a StreamingState that reports a primary and a secondary Size.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractDualSource extends StreamingState {
    public AbstractDualSource() {
        super(0);
    }

    public AbstractDualSource(int i) {
        // The argument is ignored; construction always ends in super(0).
        this();
    }

    public abstract Size getPrimary();

    public abstract Size getSecondary();
}
