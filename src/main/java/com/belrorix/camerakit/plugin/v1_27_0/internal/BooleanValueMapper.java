/*
 * Casts its input to String, requires it to be non-null, and wraps it in a new BooleanValue;
 * INSTANCE is one shared, field-less instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Maps a string to a {@link BooleanValue}. */
public final class BooleanValueMapper implements ValueMapper2 {

    public static final BooleanValueMapper INSTANCE = new BooleanValueMapper();

    @Override
    public final Object apply(Object o) {
        String value = (String) o;
        Preconditions5.checkNotNull(value, "");
        return new BooleanValue(value);
    }
}
