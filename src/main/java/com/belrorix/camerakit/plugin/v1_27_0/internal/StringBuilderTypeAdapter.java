/*
 * Converts StringBuilder values to and from JSON strings. A JSON null reads as a null builder, and
 * a null builder writes as a JSON null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StringBuilderTypeAdapter extends ValueCodec {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would still be positioned on it for
            // the next read.
            jsonReader.nextNull();
            return null;
        }
        return new StringBuilder(jsonReader.nextString());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        jsonWriter.value(sb == null ? null : sb.toString());
    }
}
