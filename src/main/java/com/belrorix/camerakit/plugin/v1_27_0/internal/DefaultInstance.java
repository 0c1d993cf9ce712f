/*
 * Stateless ValueMarker kept as one shared INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultInstance implements ValueMarker {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
