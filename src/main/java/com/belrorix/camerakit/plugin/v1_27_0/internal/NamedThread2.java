/*
 * Thread subclass that only forwards a runnable and a thread name to Thread's constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NamedThread2 extends Thread {
    public NamedThread2(Runnable runnable, String threadName) {
        super(runnable, threadName);
    }
}
