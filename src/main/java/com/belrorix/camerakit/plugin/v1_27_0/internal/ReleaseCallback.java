/*
 * No-argument callback that stops the bridge's sink when one is set, and a non-null sink must be
 * an AudioRecordingOutput. An IOException from stop goes to the scheduler error hook instead of
 * being thrown, and the unit value is returned after a stop or when no sink is set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class ReleaseCallback extends Lambda implements Function0<Object> {

    public ReleaseCallback(AudioRecordingBridge audioRecordingBridge) {
        super(0);
        this.owner = audioRecordingBridge;
    }

    @Override
    public final Object invoke() {
        CameraActiveStatePublisher sink = owner.sink;
        if (sink != null) {
            try {
                ((AudioRecordingOutput) sink).stop();
            } catch (IOException e) {
                SchedulerPlugins.onError(e);
            }
            return UnitValue.INSTANCE;
        } else {
            return UnitValue.INSTANCE;
        }
    }

    public final AudioRecordingBridge owner;

}
