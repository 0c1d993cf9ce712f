package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the message builders.
 */
public abstract class BuilderBase implements Cloneable {
    @Override
    public abstract Object clone();
}
