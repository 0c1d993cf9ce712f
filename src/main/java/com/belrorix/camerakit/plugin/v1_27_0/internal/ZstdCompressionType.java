/*
 * Singleton named value, built once in the static initializer with the name LNS_ZSTD and 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZstdCompressionType extends NamedValue {
    public static final ZstdCompressionType INSTANCE;

    static {
        INSTANCE = new ZstdCompressionType();
    }

    public ZstdCompressionType() {
        super("LNS_ZSTD", 0);
    }
}
