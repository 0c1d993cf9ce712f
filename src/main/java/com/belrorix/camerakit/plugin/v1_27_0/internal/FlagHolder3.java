/*
 * Declares a class whose constructor allocates an AtomicBoolean set to false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder3 {
    public FlagHolder3() {
        new AtomicBoolean(false);
    }
}
