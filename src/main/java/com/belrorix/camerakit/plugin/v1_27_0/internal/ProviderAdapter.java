/*
 * Function-reference adapter that calls get on the wrapped provider and casts the result to
 * ApplicationInfoHolder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProviderAdapter extends FunctionReferenceBase implements Supplier2 {
    public ProviderAdapter(DelegatingProvider delegatingProvider) {
        super(0, delegatingProvider, ValueProvider3.class, "get", "get()Ljava/lang/Object;");
    }

    @Override
    public final Object invoke() {
        // Any other result type fails here with ClassCastException.
        return (ApplicationInfoHolder) ((ValueProvider3) this.receiver).get();
    }
}
