package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The factory FileProcessorSource reads through VideoInputSessions before it creates a session.
 */
public final class VideoInputSessionFactory {
}
