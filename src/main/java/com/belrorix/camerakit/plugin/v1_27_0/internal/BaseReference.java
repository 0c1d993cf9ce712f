/*
 * Serializable base for reflective references. It records a receiver, an owning class, a name, a
 * signature and a top-level flag, and builds a Reflection for the owner on demand.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public abstract class BaseReference implements EmptyMarker3, Serializable {

    /**
     * Marked transient, so a cached reflection is not serialized with the reference.
     */
    public transient EmptyMarker3 cachedReflection;

    public final Object receiver;

    public final Class owner;

    public final String name;
    public final String signature;

    public final boolean isTopLevel;

    public BaseReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Returns null when there is no owner. Top-level owners get a new ClassReference2; all others
     * go through ReflectionHelper.classReference.
     */
    public final Reflection computeReflection() {
        return owner == null
                ? null
                : (isTopLevel
                ? (Reflection)
                new ClassReference2(owner)
                : ReflectionHelper.classReference(owner));
    }

}
