/*
 * Holds the wall-clock milliseconds read once when the class is initialized, cast to int.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProcessStart {
    public static final int startTimeMillis = (int) System.currentTimeMillis();
}
