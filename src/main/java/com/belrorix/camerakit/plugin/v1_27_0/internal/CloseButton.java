package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens asks about the close button.
 */
public final class CloseButton extends EmptyBase3 {
    public static final CloseButton INSTANCE = new CloseButton();

    public CloseButton() {
        super(0);
    }

    @Override
    public String toString() {
        return "CloseButton";
    }
}
