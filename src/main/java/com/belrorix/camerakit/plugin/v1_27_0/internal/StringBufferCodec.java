/*
 * Converts StringBuffer values to and from JSON strings, with JSON null and a null buffer mapping
 * to each other in both directions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

// java.lang.StringBuffer
public final class StringBufferCodec extends ValueCodec {
    @Override
    public final Object read(JsonReader reader) {
        StringBuffer result;
        // The null token is consumed with nextNull so the reader moves past it instead of staying
        // on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            result = null;
        } else {
            String string = reader.nextString();
            result = new StringBuffer(string);
        }
        return result;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        StringBuffer buffer = (StringBuffer) value;
        // A null buffer passes a null String to writer.value; otherwise the buffer's current text
        // is written.
        Object localValue = (buffer == null)
                ? null
                : buffer.toString();
        writer.value((String) localValue);
    }
}
