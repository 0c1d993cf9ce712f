/*
 * Stream that, for each subscription, wraps the downstream observer in an ObserverAdapter and
 * passes it to the listener's onResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultBridgeStream extends BaseStream {
    public final ResultListener2 listener;

    public ResultBridgeStream(ResultListener2 listener) {
        this.listener = listener;
    }

    @Override
    public final void subscribeActual(Observer2 downstream) {
        this.listener.onResult(new ObserverAdapter(downstream));
    }
}
