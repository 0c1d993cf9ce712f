package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Lambda;

/**
 * Base of compiled function references (Foo::bar): keeps the arity, the bound receiver, owner, name
 * and JVM signature. Built on the runtime's Lambda<Object> (not FunctionReferenceImpl, whose raw
 * function type clashes with Function0<Object>/Function1<Object, Object> that subclasses implement).
 */
public abstract class FunctionReferenceBase extends Lambda<Object> {
    protected final Object receiver;
    protected final Class owner;
    protected final String name;
    protected final String signature;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
