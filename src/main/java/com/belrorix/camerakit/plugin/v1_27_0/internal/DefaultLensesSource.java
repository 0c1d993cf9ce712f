/*
 * Shared single instance of AbstractEmptyBase3 made with argument 0; it adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultLensesSource extends AbstractEmptyBase3 {
    public static final DefaultLensesSource INSTANCE = new DefaultLensesSource();

    public DefaultLensesSource() {
        super(0);
    }
}
