/*
 * Stateless accessor, shared as INSTANCE, that reads the uri of a FrameHolder passed as an Object;
 * other types throw ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueGetter extends AbstractRecord {
    public static final ValueGetter INSTANCE;

    @Override
    public final AbstractIntBaseAlt get(Object obj) {
        return ((FrameHolder) obj).getUri();
    }

    static {
        ValueGetter getter = new ValueGetter();
        INSTANCE = getter;
    }

}
