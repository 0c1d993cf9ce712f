/*
 * Callback that, on each result, registers the stored StreamFactory key with the value held in the
 * given ReplaySlot.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserverRegistrar3 implements ResultCallback2 {
    public final StreamFactory key;

    public ObserverRegistrar3(StreamFactory key) {
        this.key = key;
    }

    @Override
    public final void onResult(ReplaySlot slot) {
        slot.value.register(key);
    }
}
