package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An image given to a lens as input: where it is, its size and how it is rotated.
 */
public abstract class BaseFrame extends AbstractBase9 {
    /**
     * The int argument is ignored.
     */
    public BaseFrame(int unused) {
        super(0);
    }

    public abstract int getHeight();

    public abstract ImageRotation getRotation();

    public abstract AbstractIntBaseAlt getUri();
}
