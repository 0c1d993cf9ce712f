/*
 * Factory that offers one adapter for a whole class hierarchy. Any requested raw type assignable
 * to typeHierarchy gets a HierarchyTypeAdapter bound to that type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TypeHierarchyAdapterFactory implements EffectAttacher {
    public final Class typeHierarchy;
    public final ValueCodec adapter;

    public TypeHierarchyAdapterFactory(Class typeHierarchy, ValueCodec adapter) {
        this.typeHierarchy = typeHierarchy;
        this.adapter = adapter;
    }

    @Override
    public final ValueCodec attach(GsonContext gson, TypeToken type) {
        Class current = type.rawType;
        // Subtypes match too: with Number as typeHierarchy, Integer gets an adapter and String
        // gets null.
        if (!this.typeHierarchy.isAssignableFrom(current)) {
            return null;
        } else {
            return new HierarchyTypeAdapter(this, current);
        }
    }

    @Override
    public final String toString() {
        return "Factory[typeHierarchy=" + this.typeHierarchy.getName() + ",adapter=" + this.adapter + "]";
    }
}
