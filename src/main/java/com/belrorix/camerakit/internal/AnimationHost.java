package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.plugin.v1_27_0.internal.AbstractAnimation;

/**
 * Holds the animation attached to it; attaching another replaces it.
 */
public final class AnimationHost {
    public AbstractAnimation animation;
}
