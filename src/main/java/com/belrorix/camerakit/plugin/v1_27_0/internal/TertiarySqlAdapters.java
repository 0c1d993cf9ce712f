/*
 * Holds one shared TertiarySqlAdapter instance, and the class itself cannot be instantiated.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TertiarySqlAdapters {
    public static final TertiarySqlAdapter INSTANCE = new TertiarySqlAdapter();

    private TertiarySqlAdapters() {
    }
}
