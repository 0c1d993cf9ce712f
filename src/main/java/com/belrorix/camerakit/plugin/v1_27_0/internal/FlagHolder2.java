/*
 * Abstract base that stores an enabled flag given at construction; both constructors leave
 * deprecated false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class FlagHolder2 {

    public final boolean enabled;
    public final boolean deprecated;

    public FlagHolder2(boolean enabled) {
        this.enabled = enabled;
        this.deprecated = false;
    }

    public FlagHolder2(boolean enabled, int mask) {
        this(enabled);
    }

}
