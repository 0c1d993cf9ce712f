/*
 * Zero-argument callback that wraps a captured AnimatorSet and installs it as the animation of a
 * captured AnimationHost.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.animation.AnimatorSet;

import com.belrorix.camerakit.internal.AnimationHost;

public final class AnimatorSetAttachAction extends FunctionBase implements Supplier2 {
    public final AnimatorSet animatorSet;

    public final AnimationHost holder;

    public AnimatorSetAttachAction(
            AnimationHost holder, AnimatorSet animatorSet) {
        super(0);

        this.holder = holder;
        this.animatorSet = animatorSet;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a fresh wrapper and replaces whatever animation the host held before.
        this.holder.animation = new AnimatorSetWrapper(this.animatorSet);

        return UnitValue2.INSTANCE;
    }
}
