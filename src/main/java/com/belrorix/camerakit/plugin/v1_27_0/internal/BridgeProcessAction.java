/*
 * Carries a bridge and one frame; each run builds a new AudioRecordingPump for the pair and
 * invokes it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Pumps one recorded frame through the bridge.
 */
public final class BridgeProcessAction implements ThrowingRunnable {
    public final AudioRecordingBridge bridge;
    public final AudioData frame;

    public BridgeProcessAction(AudioRecordingBridge bridge, AudioData frame) {
        this.bridge = bridge;
        this.frame = frame;
    }

    @Override
    public final void run() {
        new AudioRecordingPump(bridge, frame).invoke();
    }
}
