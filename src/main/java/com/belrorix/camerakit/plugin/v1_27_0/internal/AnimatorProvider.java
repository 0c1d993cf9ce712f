package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.animation.Animator;

/**
 * Gives the animator that runs while in a state, or null when there is none.
 */
public interface AnimatorProvider {
    Animator getAnimator();
}
