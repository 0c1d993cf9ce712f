package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Set;

/**
 * The empty, read-only set used where no options, ids or elements are given.
 */
public final class DefaultOptions {
    public static final Set EMPTY = Collections.emptySet();
    public static final Set EMPTY_SET = EMPTY;
    public static final Set INSTANCE = EMPTY;
    public static final Set INITIAL = EMPTY;

    private DefaultOptions() {
    }
}
