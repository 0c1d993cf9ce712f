/*
 * Singleton Labeled whose name is always the fixed bundled-lenses package string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BundledLensesPackageName implements Labeled {
    public static final BundledLensesPackageName INSTANCE =
        new BundledLensesPackageName();

    @Override
    public final String getName() {
        return "com.belrorix.camerakit.lenses.bundled";
    }
}
