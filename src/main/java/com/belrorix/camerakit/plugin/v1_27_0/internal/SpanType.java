package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Severity of an event in a channel's trace.
 */
public enum SpanType {
    CT_UNKNOWN,
    CT_INFO,
    CT_WARNING,
    CT_ERROR
}
