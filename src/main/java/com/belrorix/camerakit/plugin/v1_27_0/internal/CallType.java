package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How a stub waits for its calls, stored in the call options under GrpcCalls.CALL_TYPE_OPTION.
 */
public enum CallType {
    BLOCKING,
    FUTURE,
    ASYNC
}
