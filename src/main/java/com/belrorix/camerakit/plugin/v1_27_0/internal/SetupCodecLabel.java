/*
 * Supplies the fixed text "Setup codec" from one shared zero-argument function instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class SetupCodecLabel extends Lambda2 implements Function0<Object> {
    public static final SetupCodecLabel INSTANCE = new SetupCodecLabel();

    public SetupCodecLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Setup codec";
    }
}
