package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * No app touch view is set: touches stay with the lenses touch view.
 */
public final class NoTouchTarget {
    public static final NoTouchTarget INSTANCE = new NoTouchTarget();

    private NoTouchTarget() {
    }

    @Override
    public final String toString() {
        return "NoTouchTarget";
    }
}
