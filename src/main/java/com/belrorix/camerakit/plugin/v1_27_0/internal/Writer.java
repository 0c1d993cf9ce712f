/*
 * Mutable holder for a pending value, done and cancelled flags, and a fixed buffer size.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Writer {
    public PendingValue value;
    public boolean done;
    public boolean cancelled;
    public final int bufferSize;

    public Writer(int capacity) {
        this.bufferSize = capacity;
    }
}
