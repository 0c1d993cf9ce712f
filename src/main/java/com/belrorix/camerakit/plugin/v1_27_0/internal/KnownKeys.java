/*
 * Holds a constant set whose only element is the FullFrame instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public abstract class KnownKeys {

    public static final Set keys = SetsKt.setOf(FullFrame.INSTANCE);
}
