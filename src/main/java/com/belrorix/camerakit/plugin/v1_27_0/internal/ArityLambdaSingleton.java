/*
 * Shared instance of this final AbstractSizedBase2 subtype, built by passing zero to the
 * superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ArityLambdaSingleton extends AbstractSizedBase2 {
    public static final ArityLambdaSingleton INSTANCE = new ArityLambdaSingleton();

    public ArityLambdaSingleton() {
        super(0);
    }
}
