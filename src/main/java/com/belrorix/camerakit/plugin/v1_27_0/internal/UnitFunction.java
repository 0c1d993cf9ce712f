/*
 * Shared instance of a BaseOptions subclass, built with argument 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitFunction extends BaseOptions {
    public static final UnitFunction INSTANCE = new UnitFunction();

    public UnitFunction() {
        super(0);
    }
}
