/*
 * Singleton whose current() always returns EmptyResult.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultClockProvider implements PermissionsRef {

    public static final DefaultClockProvider INSTANCE = new DefaultClockProvider();

    @Override
    public final Observable2 current() {
        return EmptyResult.INSTANCE;
    }

}
