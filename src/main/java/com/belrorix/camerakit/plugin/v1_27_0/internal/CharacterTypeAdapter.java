/*
 * JSON codec for single characters. Reading accepts a JSON null or a string of length one, and
 * writing emits the character as a string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An adapter for characters that serializes a character as a one-character-long string.
 */
public final class CharacterTypeAdapter extends ValueCodec {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String stringRepr = jsonReader.nextString();
        // Empty and multi-character strings are both rejected. For example, "ab" throws
        // ParsingException with the message "Expecting character, got: ab".
        if (stringRepr.length() == 1) {
            return stringRepr.charAt(0);
        }
        throw new ParsingException("Expecting character, got: ".concat(stringRepr));
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object characterValue) {
        Character character = (Character) characterValue;
        // A null character reaches the writer as a null string.
        jsonWriter.value(character == null ? null : character.toString());
    }
}
