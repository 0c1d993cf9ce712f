/*
 * MessageBuilder2 subclass built from BenchmarkEvent's default instance, with no extra members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultScheduler6 extends MessageBuilder2 {

    public DefaultScheduler6() {
        super(BenchmarkEvent.getDefaultInstance());
    }

}
