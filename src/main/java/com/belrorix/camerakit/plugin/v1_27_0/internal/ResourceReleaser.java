package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;

/**
 * Takes the most recently entered callsite off a thread's callsite stack.
 */
public final class ResourceReleaser {
    public static final ResourceReleaser INSTANCE = new ResourceReleaser();

    public final void accept(Object stack) {
        ((ArrayDeque) stack).pollLast();
    }
}
