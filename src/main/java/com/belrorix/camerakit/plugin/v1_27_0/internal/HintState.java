package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What the lens hint view shows: a hint by its id, shown with or without animation and hidden
 * again on its own when autoHide is set.
 */
public abstract class HintState {
    public final boolean autoHide;
    public final boolean animated;

    public HintState(boolean autoHide, boolean animated) {
        this.autoHide = autoHide;
        this.animated = animated;
    }

    public abstract NonBlankText getHintId();
}
