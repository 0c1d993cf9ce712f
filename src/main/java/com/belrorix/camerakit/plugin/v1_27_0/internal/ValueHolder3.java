package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueHolder3 {
    public final MediaRecorderOutput source;

    public ValueHolder3(MediaRecorderOutput mediaRecorderOutput) {
        this.source = mediaRecorderOutput;
    }
}
