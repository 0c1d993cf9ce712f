/*
 * Turns a Boolean into a value: true calls the stored supplier for a new result, false returns the
 * shared SharedInstances.EMPTY without calling it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BuilderOrEmpty extends FunctionBase implements ValueMapper4 {

    public final Supplier2 supplier;

    public BuilderOrEmpty(Supplier2 supplier) {
        super(1);
        this.supplier = supplier;
    }

    @Override
    public final Object map(Object value) {
        // A null value fails when it is unboxed, and a non-Boolean value fails at the cast.
        return ((Boolean) value).booleanValue() ? this.supplier.get() : SharedInstances.EMPTY;
    }
}
