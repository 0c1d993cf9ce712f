package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens core to the stream of its lens states and events (applied, turned on and off, errors).
 */
public final class ElementBuilder implements ValueMapper2 {
    public static final ElementBuilder INSTANCE = new ElementBuilder();

    private ElementBuilder() {
    }

    @Override
    public final Object apply(Object value) {
        ComponentAccessor lensCore = (ComponentAccessor) value;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.getSchedulerSource().observe();
    }
}
