/*
 * Holder of one shared VideoInputSessionFactory instance, created at class load.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class VideoInputSessions {
    public static final VideoInputSessionFactory FACTORY = new VideoInputSessionFactory();

    private VideoInputSessions() {
    }
}
