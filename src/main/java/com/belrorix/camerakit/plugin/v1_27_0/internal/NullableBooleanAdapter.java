/*
 * Reads a JSON boolean, or a JSON null, into a Boolean. write passes out.value either the text
 * null or the boolean's toString, so values are written as strings.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NullableBooleanAdapter extends ValueCodec {

    @Override
    public final Object read(JsonReader in) {
        Boolean variable;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            variable = null;
        } else {
            variable = in.nextBoolean();
        }
        return variable;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        out.value(
                ((Boolean) value) == null
                        ? "null"
                        : ((Boolean) value).toString()
        );
    }
}
