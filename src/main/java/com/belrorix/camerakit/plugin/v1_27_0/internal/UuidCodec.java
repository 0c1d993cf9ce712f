/*
 * Reads and writes UUIDs as JSON strings; JSON null becomes a null UUID on reading, and a null
 * UUID is written as JSON null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.UUID;

public final class UuidCodec extends ValueCodec {

    @Override
    public Object read(JsonReader jsonReader) {
        UUID uuid;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            uuid = null;
        } else {
            // A malformed string makes UUID.fromString throw IllegalArgumentException.
            uuid = UUID.fromString(jsonReader.nextString());
        }

        return uuid;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) {
        UUID uuid = (UUID) value;
        jsonWriter.value(uuid == null ? null : uuid.toString());
    }

}
