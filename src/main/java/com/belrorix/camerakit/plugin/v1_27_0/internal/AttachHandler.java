/*
 * Callback that, for each result, attaches the stored AttachTarget to the value held in the
 * ReplaySlot.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AttachHandler implements ResultCallback2 {

    public final AttachTarget handler;

    public AttachHandler(final AttachTarget handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(final ReplaySlot replaySlot) {
        replaySlot.value.attach(this.handler);
    }
}
