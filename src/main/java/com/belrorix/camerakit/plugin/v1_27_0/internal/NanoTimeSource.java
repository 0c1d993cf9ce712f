/*
 * Supplier that returns the current System.nanoTime reading boxed as a Long. It has no state, so
 * the shared INSTANCE serves all callers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NanoTimeSource extends FunctionBase implements Supplier2 {
    public static final NanoTimeSource INSTANCE = new NanoTimeSource();

    public NanoTimeSource() {
        super(0);
    }

    @Override
    public final Object get() {
        return System.nanoTime();
    }
}
