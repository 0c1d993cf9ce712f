/*
 * Holds one plain object for use as a monitor lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LockHolder {

    public final Object lock = new Object();
}
