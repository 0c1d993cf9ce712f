/*
 * Base for types that build an Animator on demand; the int constructor discards its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.animation.Animator;

public abstract class AbstractAnimation {
    public AbstractAnimation(int marker) {
        this();
    }

    public AbstractAnimation() {
    }

    public abstract Animator createAnimator();
}
