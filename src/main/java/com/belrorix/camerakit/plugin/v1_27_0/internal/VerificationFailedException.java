package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.base.VerifyException;

/**
 * Thrown when a verification fails: Guava's VerifyException.
 */
public final class VerificationFailedException extends VerifyException {

    public VerificationFailedException(String message) {
        super(message);
    }
}
