/*
 * A fixed set of the UNAVAILABLE and DEADLINE_EXCEEDED integer values, built once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public abstract class RetryableErrorCodes {
    public static final Set RETRYABLE_CODES = SetUtils.setOf(new Integer[]{Serializer.UNAVAILABLE.value(), Serializer.DEADLINE_EXCEEDED.value()});
}
