/*
 * Converts java.sql.Time to and from JSON strings with one SimpleDateFormat. JSON null maps to a
 * null Time and back. Both directions lock on the adapter, because SimpleDateFormat keeps mutable
 * state and is not thread-safe.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends ValueCodec {
   public static final TimeTypeAdapterFactory FACTORY = new TimeTypeAdapterFactory();
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("");

   @Override
   public final Object read(JsonReader reader) {
      Time time;
      synchronized (this) {
         if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            time = null;
         } else {
            try {
               // The parsed Date's epoch milliseconds become the Time value.
               Date date = this.dateFormat.parse(reader.nextString());
               time = new Time(date.getTime());
            } catch (ParseException e) {
               // Parse failures are wrapped in ParsingException, an unchecked exception.
               throw new ParsingException(e);
            }
         }
      }

      return time;
   }

   @Override
   public final void write(JsonWriter writer, Object value) {
      Time time = (Time)value;
      synchronized (this) {
         // A null Time is passed to the writer as null; any other Time is formatted under the same
         // lock as read.
         writer.value(time == null ? null : this.dateFormat.format(time));
      }
   }
}
