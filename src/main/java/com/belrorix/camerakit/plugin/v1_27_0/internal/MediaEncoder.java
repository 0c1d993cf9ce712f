package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A named encoder of one media track; release() frees its codec and everything it holds.
 */
public interface MediaEncoder extends Named {
    void release();
}
