package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Gives the port to connect to.
 */
public interface PortProvider {
    int getPort();
}
