/*
 * Singleton AbstractOptionalBase built with argument 0; it adds no behavior of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpFunction2 extends AbstractOptionalBase {

    public static final NoOpFunction2 INSTANCE = new NoOpFunction2();

    public NoOpFunction2() {
        super(0);
    }
}
