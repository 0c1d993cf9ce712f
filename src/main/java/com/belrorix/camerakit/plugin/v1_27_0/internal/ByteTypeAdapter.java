/*
 * JSON adapter for byte values: it writes them as numbers, reads them as an int narrowed to a
 * byte, and returns null for a JSON null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByteTypeAdapter extends ValueCodec {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value((Number) obj);
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            // The cast keeps only the low eight bits, so a JSON value of 300 reads as 44.
            return (byte) jsonReader.nextInt();
        } catch (NumberFormatException e) {
            // Number format failures come out as ParsingException, with the original exception as
            // the cause.
            throw new ParsingException(e);
        }
    }
}
