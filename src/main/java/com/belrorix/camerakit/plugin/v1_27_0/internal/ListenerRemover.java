/*
 * Callback that removes its Adjustment from the owner's appliedRelays when it receives true; false
 * leaves the set unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ListenerRemover implements ErrorConsumer2 {

    public final LensCoreContext owner;

    public final LensProcessor.Adjustment listener;

    public ListenerRemover(LensCoreContext lensCoreContext, LensProcessor.Adjustment adjustment) {
        this.owner = lensCoreContext;
        this.listener = adjustment;
    }

    @Override
    public final void accept(Object obj) {
        // The input must be a Boolean; anything else fails the cast, and null fails when unboxed.
        if (((Boolean) obj).booleanValue()) {
            owner.appliedRelays.remove(listener);
        }
    }
}
