package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds the text input bridge's answers: each request the lens core hands it is answered by
 * RequestHandler, and the answers of all requests are merged into one stream.
 */
public final class MergedSourceSupplier extends FunctionBase implements Supplier2 {
    public final TextInputBridge source;

    public MergedSourceSupplier(TextInputBridge textInputBridge) {
        super(0);
        this.source = textInputBridge;
    }

    @Override
    public final Object invoke() {
        return this.source.requestRelay.flatMap(new RequestHandler(this.source));
    }
}
