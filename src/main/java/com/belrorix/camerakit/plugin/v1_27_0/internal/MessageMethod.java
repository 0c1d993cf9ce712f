/*
 * Operations that a message's dynamicMethod dispatches on; handlers switch on the ordinal, so
 * declaration order matters.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum MessageMethod {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
