package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Where a gzip stream reader stands: in the header parts, inflating, or at the trailer.
 */
public enum GzipState {
    HEADER,
    HEADER_EXTRA_LEN,
    HEADER_EXTRA,
    HEADER_NAME,
    HEADER_COMMENT,
    HEADER_CRC,
    INITIALIZE_INFLATER,
    INFLATING,
    INFLATER_NEEDS_INPUT,
    TRAILER
}
