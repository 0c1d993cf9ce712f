package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.animation.Animator;

import com.belrorix.lenses.camera.hint.DefaultHintView;

/**
 * The hint view shows text, fading in (and out again, for auto-hide) with the given animator.
 */
public final class VisibleHintState extends DefaultHintView.HintState {
    public final String text;
    public final Animator animator;

    public VisibleHintState(String text, Animator animator) {
        this.text = text;
        this.animator = animator;
    }

    @Override
    public Animator getAnimator() {
        return animator;
    }
}
