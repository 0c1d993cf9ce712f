package com.belrorix.camerakit.plugin.v1_27_0.internal

/**
 * This exception is thrown when we cast null object to a non-null type
 */
class NullCastException : ClassCastException("null cannot be cast to non-null type T")
