/*
 * Builds the text "[name] request key frame!" from the source encoder's current name. The string
 * is formed only when invoke is called, and again on each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyFrameRequestMessage extends LambdaBase implements Thunk {
    public final AsyncMediaEncoder source;

    public KeyFrameRequestMessage(AsyncMediaEncoder source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.source.getName());
        sb.append("] request key frame!");
        return sb.toString();
    }
}
