package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.animation.Animator;

import com.belrorix.lenses.camera.hint.DefaultHintView;

/**
 * The hint view is hidden, or fading out with the given animator.
 */
public final class HiddenHintState extends DefaultHintView.HintState {
    public final Animator animator;

    public HiddenHintState(Animator animator) {
        this.animator = animator;
    }

    // Bit 0 of mask set: no animator
    public HiddenHintState(Animator animator, int mask, Object marker) {
        this((mask & 1) != 0 ? null : animator);
    }

    @Override
    public Animator getAnimator() {
        return animator;
    }
}
