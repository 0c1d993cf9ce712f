package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The empty body of responses that carry no data.
 */
public final class EmptyHeaders {
    public static final byte[] EMPTY = new byte[0];

    private EmptyHeaders() {
    }
}
