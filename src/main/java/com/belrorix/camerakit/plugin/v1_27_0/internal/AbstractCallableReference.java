/*
 * Describes a reference to a callable by an optional bound receiver, owner class, name, signature
 * and top-level flag, all fixed at construction. The subclass builds a reflected BaseToken through
 * computeReflected, and getReflected caches it on first use. getOwner turns the owner class into a
 * Reflection through KotlinReflections, using the class-info form for top-level references.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public abstract class AbstractCallableReference implements BaseToken, Serializable {
    /**
     * One shared NoReceiver instance; NoReceiver has no state, so every use of this constant is
     * the same object.
     */
    public static final Object NO_RECEIVER = NoReceiver.getInstance();
    public final Object boundReceiver;
    public final boolean isTopLevel;
    public final String name;
    public final Class owner;
    /**
     * Transient, so it is not serialized; after deserialization it is null and getReflected builds
     * it again.
     */
    public transient BaseToken reflected;
    public final String signature;

    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();

        public static NoReceiver getInstance() {
            return INSTANCE;
        }
    }

    public AbstractCallableReference(Object obj, Class cls, String str, String str2, boolean z) {
        this.boundReceiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        this.isTopLevel = z;
    }

    public abstract BaseToken computeReflected();

    public BaseToken getReflected() {
        BaseToken baseToken = this.reflected;
        // Only the first call, or the first after deserialization, computes; later calls return
        // the cached token.
        if (baseToken == null) {
            BaseToken computeReflected = computeReflected();
            this.reflected = computeReflected;
            return computeReflected;
        }
        return baseToken;
    }

    public Object getBoundReceiver() {
        return this.boundReceiver;
    }

    public String getName() {
        return this.name;
    }

    public Reflection getOwner() {
        Class cls = this.owner;
        // With no owner class there is nothing to look up, so null is returned.
        if (cls == null) {
            return null;
        }
        return this.isTopLevel ? KotlinReflections.kotlinClassInfo(cls) : KotlinReflections.kotlinClass(cls);
    }

    public String getSignature() {
        return this.signature;
    }
}
