/*
 * Converts java.sql.Date values to and from JSON strings in the "MMM d, yyyy" pattern through one
 * shared SimpleDateFormat. JSON null maps to Java null in both directions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Reads and writes {@link Date} values in the "MMM d, yyyy" format.
 */
public final class DateTypeAdapter extends ValueCodec<Date> {
  /**
   * SimpleDateFormat keeps mutable parse state, which is why read and write each use it only
   * inside synchronized(this).
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");
  public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();

  public DateTypeAdapter() {}

  @Override
  public final Date read(JsonReader in) {
      Date date = null;
    synchronized (this) {
      // A JSON null is consumed and yields null, with no parse attempt.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        date = null;
      } else {
        try {
          String e = in.nextString();
          // The parsed java.util.Date is reduced to epoch milliseconds and rewrapped as
          // java.sql.Date. Parsing uses the formatter's default locale and time zone.
          long utilDate = dateFormat.parse(e).getTime();
          Date sqlDate = new Date(utilDate);
          date = sqlDate;
        } catch (ParseException error) {
          // A string that doesn't fit the pattern surfaces as ParsingException wrapping the
          // ParseException.
          throw new ParsingException(error);
        }
      }
        return date;
    }
  }

  @Override
  public final void write(JsonWriter out, Date date) {
    synchronized (this) {
      // A null date is written as a JSON null value rather than a formatted string.
      out.value(date == null ? null : dateFormat.format(date));
    }
  }
}
