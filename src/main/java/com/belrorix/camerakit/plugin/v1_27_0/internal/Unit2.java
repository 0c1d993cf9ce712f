/*
 * Holds one shared SingleThreadScheduler built around SingleThreadScheduler.singleScheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Unit2 {

    public static final SingleThreadScheduler SCHEDULER = new SingleThreadScheduler(SingleThreadScheduler.singleScheduler);

}
