/*
 * Supplies the fixed text "Release" on every call, through one shared instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class BuildType extends LambdaBase implements Function0 {
    public static final BuildType INSTANCE = new BuildType();

    public BuildType() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Release";
    }
}
