/*
 * Shared INSTANCE of an AbstractEmptyBase4 subtype built with argument 0; it adds no behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyBackpressureSource extends AbstractEmptyBase4 {
    public static final EmptyBackpressureSource INSTANCE = new EmptyBackpressureSource();

    public EmptyBackpressureSource() {
        super(0);
    }
}
