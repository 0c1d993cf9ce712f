/*
 * Tracks the bytes one call reports through onProgress and cancels its ReplaySlot when a limit is
 * passed. Growth is checked against the call's per-call limit and added to the shared channel
 * buffer counter; either overflow sets cancelled and asks the controller to commit the slot.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByteCountThrottle extends ProgressListener2 {
    public final RetryableCall controller;
    public long byteCount;
    public final ReplaySlot state;

    public ByteCountThrottle(RetryableCall controller, ReplaySlot state) {
        super();
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final void onProgress(long increment) {
        // Exits without locking once a slot is committed; the check is repeated under the lock
        // below.
        if (this.controller.status.committedSlot != null) {
            return;
        }
        ComponentBase2 task = null;
        synchronized (this.controller.lock) {
            if (this.controller.status.committedSlot == null && !this.state.done) {
                long newByteCount = this.byteCount + increment;
                this.byteCount = newByteCount;
                RetryableCall current = this.controller;
                long previous = current.bufferedBytes;
                // Only growth past bufferedBytes is charged to the channel: with bufferedBytes at
                // 100 and a new total of 150, 50 is added.
                if (newByteCount <= previous) {
                    return;
                }
                if (newByteCount > current.perCallBufferLimit) {
                    this.state.cancelled = true;
                } else {
                    long addAndGet = current.channelBuffer.bytesUsed.addAndGet(newByteCount - previous);
                    current.bufferedBytes = this.byteCount;
                    if (addAndGet > current.channelBufferLimit) {
                        this.state.cancelled = true;
                    }
                }
                if (this.state.cancelled) {
                    task = this.controller.commit(this.state);
                }
            }
        }
        // The commit task runs after the lock is released.
        if (task != null) {
            task.run();
        }
    }
}
