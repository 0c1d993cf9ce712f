package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The connection handed to an event handler when it subscribes.
 */
public interface StreamConnection {
}
