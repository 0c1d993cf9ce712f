/*
 * Context constant named "MEMORIES" with ordinal-like value 0, with one shared copy in INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MemoriesSourceType
    extends ApplicableContext {

    public static final MemoriesSourceType INSTANCE = new MemoriesSourceType();

    public MemoriesSourceType() {
        super("MEMORIES", 0);
    }
}
