/*
 * Supplies an ObjectValueCodec, built with the given NumberProvider, only when the requested raw
 * type is exactly Object; every other TypeToken, including subclasses of Object, gets null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObjectTypeAdapterFactory implements EffectAttacher {

    public final NumberProvider constructorConstructor;

    public ObjectTypeAdapterFactory(NumberProvider constructorRegistry) {
        this.constructorConstructor = constructorRegistry;
    }

    @Override
    public final ValueCodec attach(GsonContext gsonContext, TypeToken typeToken) {
        if (typeToken.rawType == Object.class) {
            return new ObjectValueCodec(gsonContext, this.constructorConstructor);
        }
        return null;
    }
}
