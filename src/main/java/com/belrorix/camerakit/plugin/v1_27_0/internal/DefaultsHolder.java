/*
 * A static accessor that returns the shared Executor2.INSTANCE on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DefaultsHolder {

    public static Executor2 getInstance() {
        return Executor2.INSTANCE;
    }
}
