/*
 * Returns its single adapter only for type tokens whose raw type is exactly the given class,
 * compared by identity, and null otherwise. A subclass or an interface the class implements
 * therefore gets no match.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Hands out one adapter for exactly one class.
 */
public final class ClassAdapterFactory implements EffectAttacher {
    public final Class type;
    public final ValueCodec adapter;

    public ClassAdapterFactory(Class type, ValueCodec adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final ValueCodec attach(GsonContext gson, TypeToken typeToken) {
        return typeToken.rawType == type ? adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
    }
}
