/*
 * Supplier that reads the current NetworkType from the wrapped supplier on each get and reports it
 * as a Boolean connectivity flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IsConnectedSupplier extends FunctionBase implements Supplier2 {
    public final Supplier2 supplier;

    public IsConnectedSupplier(Supplier2 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        boolean z;
        // Only UNAVAILABLE maps to false, and UNRECOGNIZED counts as connected; any other constant
        // throws UnhandledStateException.
        switch (((NetworkType) this.supplier.get())) {
            case UNAVAILABLE:
                z = false;
                break;
            case UNRECOGNIZED:
            case WWAN:
            case WIFI:
                z = true;
                break;
            default:
                throw new UnhandledStateException();
        }
        return Boolean.valueOf(z);
    }
}
