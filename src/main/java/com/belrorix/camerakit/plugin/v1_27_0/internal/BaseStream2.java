package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Listener of a message reader: the messages read, a failure, bytes counted and the close.
 */
public interface BaseStream2 {
    void onMessage(InputStreamSource source);

    void onFailure(Throwable cause);

    void onCount(int bytes);

    void onClosed(boolean hasPartialMessage);
}
