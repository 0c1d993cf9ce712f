package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The shared value that stands for no URI at all.
 */
public final class NoKey extends AbstractIntBaseAlt {
    public static final NoKey INSTANCE = new NoKey();

    private NoKey() {
    }

    @Override
    public final String toString() {
        return "NoKey";
    }
}
