/*
 * Shared instance of this final AbstractEvaluator subtype, built by passing zero to the
 * superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ArityLambdaSingleton2 extends AbstractEvaluator {
    public static final ArityLambdaSingleton2 INSTANCE = new ArityLambdaSingleton2();

    public ArityLambdaSingleton2() {
        super(0);
    }
}
