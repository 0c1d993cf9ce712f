/*
 * Shared ResultCallback whose onResult ignores every event it receives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpCallback3 implements ResultCallback {

    public static final NoOpCallback3 INSTANCE = new NoOpCallback3();

    @Override
    public final void onResult(Event result) {
    }

}
