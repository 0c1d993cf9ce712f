package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SupplierAdapter extends FunctionReferenceBase implements Function02 {

    public SupplierAdapter(DelegatingProvider androidMediaPickerView) {
        super(0, androidMediaPickerView, ValueProvider3.class, "get", "get()Ljava/lang/Object;");
    }

    @Override
    public final Object get() {
        // The bound receiver must be a ValueProvider3 whose get() returns a ApplicationInfoHolder, or
        // a cast throws.
        return (ApplicationInfoHolder) ((ValueProvider3) super.receiver).get();
    }

}
