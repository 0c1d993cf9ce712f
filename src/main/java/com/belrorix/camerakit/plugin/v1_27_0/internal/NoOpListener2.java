/*
 * Shared singleton implementing Marker11. It declares no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpListener2 implements Marker11 {

    public static final NoOpListener2 INSTANCE = new NoOpListener2();
}
