/*
 * AbstractDefaults subtype built with argument 0, with a shared INSTANCE and the fixed string form
 * FullFrame.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FullFrame extends AbstractDefaults {
    public static final FullFrame INSTANCE = new FullFrame();

    public FullFrame() {
        super(0);
    }

    @Override
    public final String toString() {
        return "FullFrame";
    }
}
