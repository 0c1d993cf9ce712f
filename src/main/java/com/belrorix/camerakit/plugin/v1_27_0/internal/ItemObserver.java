package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A Subscriber2 of item streams; adds no members.
 */
public interface ItemObserver extends Subscriber2 {
}
