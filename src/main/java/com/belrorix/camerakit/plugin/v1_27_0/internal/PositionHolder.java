package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives the position an extractor wants to read from next.
 */
public final class PositionHolder {
    public long position;
}
