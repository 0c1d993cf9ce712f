/*
 * Base for function objects. It stores an arity, exposes it as getSampleCount, and renders itself
 * through its first directly implemented generic interface.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public abstract class LambdaBase implements SizedSource, Serializable {
    public final int arity;

    @Override
    public final int getSampleCount() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // The result is discarded. This only throws if KotlinReflections.factory is null.
        KotlinReflections.factory.getClass();
        // The subclass must directly implement at least one interface, or index 0 does not exist.
        String obj = getClass().getGenericInterfaces()[0].toString();
        if (obj.startsWith("kotlin.jvm.functions.")) {
            // Strips the 21-character prefix "kotlin.jvm.functions.", so Function1<...> remains.
            obj = obj.substring(21);
        }
        Intrinsics2.checkNotNullExpressionValue(obj, "renderLambdaToString(this)");
        return obj;
    }

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
