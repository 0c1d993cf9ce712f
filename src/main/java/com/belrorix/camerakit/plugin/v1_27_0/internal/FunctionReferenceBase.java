package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of compiled function references (Foo::bar): the Kotlin runtime's FunctionReferenceImpl, which
 * keeps the receiver, owner, name and JVM signature.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
