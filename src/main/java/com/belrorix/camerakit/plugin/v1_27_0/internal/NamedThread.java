/*
 * Thread that runs the given target under the given name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NamedThread extends Thread {
    public NamedThread(final String name, final Runnable target) {
        super(target, name);
    }
}
