/*
 * Holds the one shared QuaternarySqlAdapter; this class cannot be instantiated.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class QuaternarySqlAdapters {
    public static final QuaternarySqlAdapter INSTANCE = new QuaternarySqlAdapter();

    private QuaternarySqlAdapters() {
    }
}
