/*
 * Enumeration of connection transports, with Bolt as its single constant.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ConnectionTransport {
    Bolt,
}
