package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An Observer2 of a backpressured source; adds no members.
 */
public interface DownstreamSubscriber extends Observer2 {
}
