package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds whether its owner is active; ToggleListener flips it.
 */
public final class StateHost {
    public final AtomicBoolean activeState = new AtomicBoolean();
}
