/*
 * Nanosecond time source, with an implicitly static shared NanoClock instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Constants {

    NanoClock instance = new NanoClock();

    long nanoTime();
}
