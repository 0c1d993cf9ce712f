package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The outcome of a request; a SuccessResult carries the value, an AbstractBaseHolder4 (such as
 * EmptyHandler) stands for none.
 */
public abstract class RequestResult {
}
