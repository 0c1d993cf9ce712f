package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The upstream source a request owner subscribes to.
 */
public interface RequestData {
}
