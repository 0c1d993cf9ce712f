package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Singleton context named MAP. Use INSTANCE rather than new copies.
 */
public final class MapContext extends ApplicableContext {
    public static final MapContext INSTANCE = new MapContext();

    public MapContext() {
        super("MAP", 0);
    }
}
