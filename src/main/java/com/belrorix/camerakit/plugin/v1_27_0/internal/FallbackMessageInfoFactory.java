package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Used when no descriptor-based factory is on the class path; it supports no type.
 */
public final class FallbackMessageInfoFactory implements MessageFactory {
    @Override
    public final boolean supports(Class cls) {
        return false;
    }

    @Override
    public final MessageInfo create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
