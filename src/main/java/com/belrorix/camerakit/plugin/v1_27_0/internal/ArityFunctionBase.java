package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of compiled lambdas: the Kotlin runtime's Lambda, which keeps the arity and renders the
 * function type in toString.
 */
public abstract class ArityFunctionBase extends kotlin.jvm.internal.Lambda<Object> {

    public ArityFunctionBase(int arity) {
        super(arity);
    }
}
