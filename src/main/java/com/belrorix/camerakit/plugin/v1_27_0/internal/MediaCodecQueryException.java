/*
 * Checked exception for a failure to query media codecs, keeping the original exception as the
 * cause.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MediaCodecQueryException extends Exception {
    public MediaCodecQueryException(Exception cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
