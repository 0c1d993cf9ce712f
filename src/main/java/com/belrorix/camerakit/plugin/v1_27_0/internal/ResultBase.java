package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Picks the subchannel (or the error) for the next call.
 */
public abstract class ResultBase {
    public abstract Result2 getResult();
}
