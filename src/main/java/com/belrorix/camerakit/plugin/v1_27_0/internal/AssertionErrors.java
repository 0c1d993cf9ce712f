package com.belrorix.camerakit.plugin.v1_27_0.internal;


/**
 * Recognises the AssertionError some Android versions throw from a socket call.
 */
public final class AssertionErrors {

    /** True for the AssertionError that wraps a failed getsockname. */
    public static boolean isSocketNameError(AssertionError error) {
        return error.getCause() != null && error.getMessage() != null
                && error.getMessage().contains("getsockname failed");
    }
}
