/*
 * Returns its adapter only when the requested raw type is exactly one of its two classes, and null
 * for any other type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingleTypeAdapterFactory implements EffectAttacher {

    public final Class exactType;

    public final Class hierarchyType;

    public final ValueCodec adapter;

    public SingleTypeAdapterFactory(
            Class exactType,
            Class hierarchyType,
            ValueCodec adapter) {
        this.exactType = exactType;
        this.hierarchyType = hierarchyType;
        this.adapter = adapter;
    }

    @Override
    public String toString() {
        return "Factory[type=" + this.hierarchyType.getName() + "+" + this.exactType.getName() + ",adapter=" + this.adapter + "]";
    }

    @Override
    public ValueCodec attach(GsonContext gson, TypeToken type) {
        Class rawType = type.rawType;
        // Types are compared by identity, so a subclass does not match: with exactType Integer and
        // hierarchyType Number, a request for Long returns null.
        if (rawType != this.exactType && rawType != this.hierarchyType) {
            return null;
        }
        return this.adapter;
    }
}
