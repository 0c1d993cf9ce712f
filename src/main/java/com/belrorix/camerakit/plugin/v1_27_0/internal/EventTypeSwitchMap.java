/*
 * Maps MessagePart ordinals to switch case numbers, HEADER to 1 and BODY to 2; entries left at 0
 * match no case. Each NoSuchFieldError catch leaves its slot at 0 if that constant is absent at
 * runtime.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessagePart = new int[MessagePart.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessagePart[MessagePart.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessagePart[MessagePart.BODY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
