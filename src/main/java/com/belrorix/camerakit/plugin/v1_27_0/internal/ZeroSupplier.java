/*
 * Stateless singleton supplier whose get always returns the boxed Integer 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZeroSupplier extends FunctionBase implements Supplier2 {

    public static final ZeroSupplier INSTANCE = new ZeroSupplier();

    public ZeroSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        return 0;
    }

}
