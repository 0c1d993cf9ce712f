/*
 * On each result, adds the stored listener to the value held in the delivered replay slot.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ListenerRegistrationConsumer implements ResultCallback2 {
    public final ResultListener listener;

    public ListenerRegistrationConsumer(ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override
    final public void onResult(ReplaySlot slot) {
        slot.value.addListener(this.listener);
    }
}
