package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The two parts of a framed message: the fixed-size header, then the body it announces.
 */
public enum MessagePart {
    HEADER,
    BODY
}
