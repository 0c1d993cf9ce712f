/*
 * Stateless supplier whose INSTANCE returns the fixed text Setup surface on each invoke, so the
 * message is built only when it is asked for.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class SetupSurfaceMessage extends LambdaBase implements Function0 {
    public static final SetupSurfaceMessage INSTANCE = new SetupSurfaceMessage();

    public SetupSurfaceMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Setup surface";
    }
}
