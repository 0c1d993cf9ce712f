/*
 * Writes BigDecimal values to JSON and reads them back through the ValueCodec read and write
 * methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.math.BigDecimal;

public final class BigDecimalTypeAdapter extends ValueCodec {

  @Override
  public final void write(JsonWriter writer, Object value) {
    writer.value((BigDecimal) value);
  }

  @Override
  public final Object read(JsonReader reader) {
    BigDecimal decimal;
    // A JSON null is consumed and read as null. Any other token is taken through nextString, and
    // text that BigDecimal rejects is rethrown as ParsingException.
    if(reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      decimal = null;
    } else {
      try {
        decimal = new BigDecimal(reader.nextString());
      } catch (NumberFormatException e) {
        throw new ParsingException(e);
      }
    }
    return decimal;
  }

}
