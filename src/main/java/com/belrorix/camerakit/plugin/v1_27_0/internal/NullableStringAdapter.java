/*
 * Reads a JSON value as a nullable string: null stays null, booleans become "true" or "false", and
 * other tokens are read with nextString. Writing casts the value to String.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NullableStringAdapter extends ValueCodec {
    public NullableStringAdapter() {}

    @Override
    public final Object read(JsonReader jsonReader) {
        JsonToken token = jsonReader.peek();
        String str = null;
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return str;
        } else if (token != JsonToken.BOOLEAN) {
            return jsonReader.nextString();
        } else {
            return Boolean.toString(jsonReader.nextBoolean());
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value((String) obj);
    }
}
