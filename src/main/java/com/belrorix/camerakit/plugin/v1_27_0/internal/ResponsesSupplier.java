package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The serialized entry into the provider's request subject: the lens core calls its client
 * interface listener from any thread, and every request it answers with goes in through here.
 */
public final class ResponsesSupplier extends FunctionBase implements Function02 {
    public final LensRequestsProvider holder;

    public ResponsesSupplier(LensRequestsProvider holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.subject.toSafe();
    }
}
