/*
 * Reads and writes Short values as JSON numbers, mapping JSON null to null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ShortTypeAdapter extends ValueCodec {

  @Override
  public final void write(JsonWriter jsonWriter, Object obj) {
    jsonWriter.value((Number) obj);
  }

  @Override
  public final Object read(JsonReader jsonReader) {

    Short shortEntry;

    if (jsonReader.peek() == JsonToken.NULL) {

      jsonReader.nextNull();

      shortEntry = null;

    } else {

      try {

        // The int is narrowed by a cast, so 70000 becomes 4464 with no range error; only
        // NumberFormatException is wrapped in ParsingException.
        shortEntry = (short) jsonReader.nextInt();

      } catch (NumberFormatException e) {

        throw new ParsingException(e);
      }
    }

    return shortEntry;
  }
}
