package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The options a ConnectionFactory opens a connection with.
 */
public final class TransportOptions {
}
