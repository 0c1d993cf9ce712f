/*
 * Supplies array codecs. For a plain or generic array type it gets the component's codec from the
 * context and wraps it in an ArrayTypeAdapter, and for any other type it returns null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayAdapterFactory implements EffectAttacher {
    @Override
    public final ValueCodec attach(GsonContext gsonContext, TypeToken typeKey) {
        Type type = typeKey.type;
        boolean isGenericArray = type instanceof GenericArrayType;
        // Example: String[] and List<String>[] pass this check, and String returns null.
        if (!isGenericArray && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        }
        Type componentType;
        if (isGenericArray) {
            componentType = ((GenericArrayType) type).getGenericComponentType();
        } else {
            componentType = ((Class) type).getComponentType();
        }
        ValueCodec componentCodec = gsonContext.getAdapter(new TypeToken<>(componentType));
        return new ArrayTypeAdapter(gsonContext, componentCodec, GenericTypes.getRawType(componentType));
    }
}
