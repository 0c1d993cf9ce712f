/*
 * Stateless ServiceMarker implementation exposed through a shared INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyCallback2 implements ServiceMarker {
    public static final EmptyCallback2 INSTANCE = new EmptyCallback2();
}
