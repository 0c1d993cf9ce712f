/*
 * Shared singleton function that passes 0 to AbstractFunction and adds nothing else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptySentinel extends AbstractFunction {
    public static final EmptySentinel INSTANCE = new EmptySentinel();

    public EmptySentinel() {
        super(0);
    }
}
