/*
 * Abstract adapter that exposes a ChannelWriter and an operation writing a range given by two
 * ints.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ChannelAdapter {
    public abstract ChannelWriter getWriter();

    public abstract void writeRange(int i, int i2);
}
