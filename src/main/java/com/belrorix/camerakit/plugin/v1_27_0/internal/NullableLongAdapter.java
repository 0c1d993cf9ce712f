/*
 * Converts between JSON and nullable Long values: a JSON null reads as null and any other token is
 * read as a long.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NullableLongAdapter extends ValueCodec {
    @Override
    public final Object read(JsonReader jsonReader) {
        Long value;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            value = null;
        } else {
            value = jsonReader.nextLong();
        }
        return value;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object output) {
        Number src = (Number) output;
        if (src == null) {
          jsonWriter.nullValue();
        } else {
          // Writes the number using its toString text; for example, 42 is written from the string
          // 42, and null writes a JSON null instead.
          jsonWriter.value(src.toString());
        }
    }
}
