package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives the format read from a sample stream.
 */
public final class FormatHolder {
    public Format format;
}
