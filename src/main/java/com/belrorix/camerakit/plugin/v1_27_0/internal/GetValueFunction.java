package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Zero-argument reference to the bound receiver's get(). Invoke casts the result, so a
 * non-ApplicationInfoHolder value throws.
 */
public final class GetValueFunction extends FunctionReferenceBase
    implements Supplier2 {

    public GetValueFunction(ValueProvider3 representation) {
        super(0, representation, ValueProvider3.class, "get", "get()Ljava/lang/Object;");
    }

    @Override
    public final Object invoke() {
        return ((ApplicationInfoHolder) ((ValueProvider3) receiver).get());
    }
}
