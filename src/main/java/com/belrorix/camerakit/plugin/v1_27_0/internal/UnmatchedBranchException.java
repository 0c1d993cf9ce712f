package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when no branch of an exhaustive when matched: the Kotlin runtime's
 * NoWhenBranchMatchedException.
 */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
