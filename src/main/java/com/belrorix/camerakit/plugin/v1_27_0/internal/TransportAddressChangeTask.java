/*
 * Takes the pending shutdown transport from the owner's InternalSubchannel and clears both
 * shutdownTask and shutdownTransport on the subchannel. It then hands the saved transport an
 * UNAVAILABLE status whose description names the address change.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Shuts down the transport that was replaced after an address change.
 */
public final class TransportAddressChangeTask implements Runnable {
    public final AddressChangeTask owner;

    public TransportAddressChangeTask(AddressChangeTask addressChangeTask) {
        this.owner = addressChangeTask;
    }

    @Override
    public final void run() {
        InternalSubchannel internalSubchannel = this.owner.owner;
        // The transport is kept in a local before the fields are cleared, so it can still be
        // signalled after the subchannel drops it.
        ListenerRegistry savedTransport = internalSubchannel.shutdownTransport;
        internalSubchannel.shutdownTask = null;
        internalSubchannel.shutdownTransport = null;
        savedTransport.registerListener(ErrorInfo2.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
    }
}
