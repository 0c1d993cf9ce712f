package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The writer a ChannelAdapter supplies.
 */
public abstract class ChannelWriter {
}
