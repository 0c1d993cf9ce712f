/*
 * A shared instance of an ArityBase subclass whose constructor passes 0 to the base class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZeroArityFunction2 extends ArityBase {
    public static final ZeroArityFunction2 INSTANCE = new ZeroArityFunction2();

    public ZeroArityFunction2() {
        super(0);
    }
}
