package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;

/**
 * An animation made of an animator set; each createAnimator gives a fresh copy of the set.
 */
public final class AnimatorSetWrapper extends AbstractAnimation {
    public final AnimatorSet animatorSet;

    public AnimatorSetWrapper(AnimatorSet animatorSet) {
        super(0);
        this.animatorSet = animatorSet;
    }

    @Override
    public final Animator createAnimator() {
        return animatorSet.clone();
    }
}
