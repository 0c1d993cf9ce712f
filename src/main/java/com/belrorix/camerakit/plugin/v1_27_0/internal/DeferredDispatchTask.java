/*
 * Captures a hub, a dispatcher key and metadata, so that the hub's dispatcher dispatches them
 * later on whatever thread runs this Runnable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredDispatchTask implements Runnable {
    public final EventHub owner;
    public final EventDispatcher key;
    public final Metadata value;
    
    public DeferredDispatchTask(final EventHub owner, final EventDispatcher event, final Metadata value) {
        this.owner = owner;
        this.key = event;
        this.value = value;
    }
    
    @Override
    public final void run() {
        this.owner.dispatcher.dispatch(this.key, this.value);
    }
}
