/*
 * Shared singleton AbstractBaseHolder4, built by passing 0 to its constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyHandler extends AbstractBaseHolder4 {
    public static final EmptyHandler INSTANCE = new EmptyHandler();

    public EmptyHandler() {
        super(0);
    }
}
