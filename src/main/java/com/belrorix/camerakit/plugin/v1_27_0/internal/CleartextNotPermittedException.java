/*
 * Wraps an IOException in a coded exception with a fixed cleartext-traffic message and error code
 * 2007.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * Thrown when cleartext HTTP traffic is not permitted.
 */
public final class CleartextNotPermittedException extends CodedException2 {
    public CleartextNotPermittedException(IOException cause) {
        super(
                "Cleartext HTTP traffic not permitted. See"
                        + " https://exoplayer.dev/issues/cleartext-not-permitted",
                cause,
                2007);
    }
}
