package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A source that Subscriber2 observers subscribe to.
 */
public interface ObservableSource extends Publisher2 {
}
