/*
 * Wraps the shared adapter of a TypeHierarchyAdapterFactory for one requested subtype. Reads pass
 * through that adapter and are then checked against the subtype; writes pass straight through.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adapter of a type hierarchy, used for one subtype; what it reads must be of that subtype.
 */
public final class HierarchyTypeAdapter extends ValueCodec {
    public final TypeHierarchyAdapterFactory factory;
    public final Class requestedType;

    public HierarchyTypeAdapter(TypeHierarchyAdapterFactory factory, Class requestedType) {
        this.factory = factory;
        this.requestedType = requestedType;
    }

    @Override
    public final Object read(JsonReader in) {
        Object result = factory.adapter.read(in);
        // Null passes unchecked; a value of another class fails, and the message names the
        // reader's path.
        if (result != null && !requestedType.isInstance(result)) {
            throw new ParsingException("Expected a " + requestedType.getName() + " but was " + result.getClass().getName() + "; at path " + in.getPath());
        }
        return result;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        // Nothing is checked on writing.
        factory.adapter.write(out, value);
    }
}
