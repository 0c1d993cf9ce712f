package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Replay buffer that keeps at most maxSize values; older ones are dropped as new ones arrive.
 */
public final class BoundedReplayBuffer extends ReplayBuffer {
    public final int maxSize;

    public BoundedReplayBuffer(int maxSize) {
        super(false);
        this.maxSize = maxSize;
    }
}
