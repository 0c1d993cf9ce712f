/*
 * Holds one shared FallbackSqlAdapter; the private constructor blocks instances.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FallbackSqlAdapters {
    public static final FallbackSqlAdapter INSTANCE = new FallbackSqlAdapter();

    private FallbackSqlAdapters() {
    }
}
