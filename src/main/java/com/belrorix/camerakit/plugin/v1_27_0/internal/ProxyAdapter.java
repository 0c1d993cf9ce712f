package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A call that hands every operation unchanged to the call it wraps.
 */
public final class ProxyAdapter extends ForwardingCall {
    public ProxyAdapter(ProgressListener delegate) {
        super(delegate);
    }
}
