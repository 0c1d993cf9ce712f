/*
 * Exposes one shared BaseMessageFactory subtype built with argument 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyDispatcher extends BaseMessageFactory {
    public static final EmptyDispatcher INSTANCE = new EmptyDispatcher();

    public EmptyDispatcher() {
        super(0);
    }
}
