/*
 * Mapper that checks its KeyboardStateUpdate input and ignores it, returning
 * EmptyDispatcher.INSTANCE every time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitResultFunction implements ValueMapper2 {

    public static final UnitResultFunction INSTANCE = new UnitResultFunction();

    @Override
    public final Object apply(Object v) {
        // The cast throws ClassCastException for any other input type.
        Preconditions5.checkParameter((KeyboardStateUpdate) v, "it");
        return EmptyDispatcher.INSTANCE;
    }
}
