package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A handler that hands out pooled messages.
 */
public interface MessageDispatcher {
    PooledMessage obtainMessage(int what, Object obj);
}
