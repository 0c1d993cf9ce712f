/*
 * Singleton state that passes the name "Recording" and 0 to its NamedBase parent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RecordingState2 extends NamedBase {
    public static final RecordingState2 instance = new RecordingState2();

    public RecordingState2() {
        super("Recording", 0);
    }
}
