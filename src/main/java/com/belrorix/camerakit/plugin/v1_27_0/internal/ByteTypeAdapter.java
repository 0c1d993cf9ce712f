package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByteTypeAdapter extends ValueCodec {
    @Override
    public final void write(JsonOutput jsonWriter, Object obj) {
        jsonWriter.writeNumber((Number) obj);
    }

    @Override
    public final Object read(JsonInput jsonReader) {
        // A JSON null consumes the token and maps to null.
        if (jsonReader.peekToken() == JsonTokenKind.NULL) {
            jsonReader.readNull();
            return null;
        }
        try {
            // The narrowing cast keeps only the low 8 bits, so 200 reads as -56 and 256 as 0.
            return (byte) jsonReader.readInt();
        } catch (NumberFormatException e) {
            throw new ParsingException(e);
        }
    }
}
