package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The outcome of a request; a SuccessResult carries the value.
 */
public abstract class RequestResult {
}
