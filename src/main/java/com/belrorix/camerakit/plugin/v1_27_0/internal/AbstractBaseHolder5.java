/*
 * Abstract base with no state; its int-taking constructor ignores the flags and delegates to the
 * no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBaseHolder5 {
    public AbstractBaseHolder5(int flags) {
        this();
    }

    public AbstractBaseHolder5() {
    }
}
