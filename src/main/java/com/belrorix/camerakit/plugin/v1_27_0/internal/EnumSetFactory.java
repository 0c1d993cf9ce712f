/*
 * Creates an empty EnumSet for the element type given by the stored generic type, so a type of
 * EnumSet<Color> yields EnumSet.noneOf(Color.class). A raw type, or a type argument that is not a
 * Class, raises ProcessingException2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetFactory implements ValueSupplier3 {

    public final Type type;

    public EnumSetFactory(Type type2) {
        this.type = type2;
    }

    @Override
    public final Object get() {
        Type type2 = this.type;
        if (type2 instanceof ParameterizedType) {
            // The first type argument is taken as the element type.
            Type type3 = ((ParameterizedType) type2).getActualTypeArguments()[0];
            if (type3 instanceof Class) {
                return EnumSet.noneOf((Class) type3);
            }
            throw new ProcessingException2("Invalid EnumSet type: " + this.type.toString());
        }
        throw new ProcessingException2("Invalid EnumSet type: " + this.type.toString());
    }
}
