package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A priority with its own importance and visibility; it never equals one of the shared priorities.
 */
public final class DistinctPriority extends Priority {
    public DistinctPriority(long importance, boolean userVisible) {
        super(importance, userVisible, 0);
    }
}
