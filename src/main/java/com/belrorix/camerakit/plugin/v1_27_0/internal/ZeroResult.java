/*
 * Provides a BaseOptions subtype built with 0, with a shared INSTANCE for reuse.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZeroResult extends BaseOptions {

    public static final ZeroResult INSTANCE = new ZeroResult();

    public ZeroResult() {
        super(0);
    }
}
