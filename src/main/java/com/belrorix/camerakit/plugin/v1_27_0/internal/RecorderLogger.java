package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The tagged log of one recorder part; its messages are built only when they are read.
 */
public final class RecorderLogger {
    public final String tag;

    public RecorderLogger(String tag) {
        Preconditions3.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }
}
