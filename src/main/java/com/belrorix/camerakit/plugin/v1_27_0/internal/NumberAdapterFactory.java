/*
 * Adapter factory that returns the stored number adapter only when the raw type is exactly Number.
 * It returns null for any other type, including subclasses such as Integer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NumberAdapterFactory implements EffectAttacher {

    public final NumberTypeAdapter numberAdapter;

    public NumberAdapterFactory(NumberTypeAdapter numberAdapter) {
        this.numberAdapter = numberAdapter;
    }

    @Override
    public final ValueCodec attach(GsonContext p0, TypeToken type) {
        Class rawType = type.rawType;
        if (rawType == Number.class) {
            return this.numberAdapter;
        }
        return null;
    }
}
