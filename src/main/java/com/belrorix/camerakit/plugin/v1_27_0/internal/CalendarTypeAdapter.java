/*
 * Converts a Calendar to and from a JSON object with six integer fields: year, month, dayOfMonth,
 * hourOfDay, minute and second. JSON null maps to a null Calendar in both directions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapter extends ValueCodec {

    @Override
    public final Object read(JsonReader jsonReader) {
        GregorianCalendar gregorianCalendar = null;
        // The JSON null is consumed so the reader moves past it, and the method returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
        } else {
            jsonReader.beginObject();
            int second = 0;
            int minute = 0;
            int hourOfDay = 0;
            int dayOfMonth = 0;
            int month = 0;
            int year = 0;
            while (jsonReader.peek() != JsonToken.END_OBJECT) {
                String name = jsonReader.nextName();
                // Every value is read as an int, including values under unrecognized names, which
                // are then dropped; a non-numeric value there makes the read fail.
                int value = jsonReader.nextInt();
                if ("year".equals(name)) {
                    year = value;
                } else if ("month".equals(name)) {
                    month = value;
                } else if ("dayOfMonth".equals(name)) {
                    dayOfMonth = value;
                } else if ("hourOfDay".equals(name)) {
                    hourOfDay = value;
                } else if ("minute".equals(name)) {
                    minute = value;
                } else if ("second".equals(name)) {
                    second = value;
                }
            }
            jsonReader.endObject();
            // Missing fields stay 0, and the calendar uses the default time zone. Month is
            // zero-based as in Calendar, so a stored 0 means January.
            gregorianCalendar = new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
        }
        return gregorianCalendar;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Calendar calendar = (Calendar) obj;
        if (calendar == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("year");
        // The numbers are Calendar field constants: 1 is YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11
        // HOUR_OF_DAY, 12 MINUTE and 13 SECOND. Milliseconds and the time zone are not written.
        jsonWriter.value(calendar.get(1));
        jsonWriter.name("month");
        jsonWriter.value(calendar.get(2));
        jsonWriter.name("dayOfMonth");
        jsonWriter.value(calendar.get(5));
        jsonWriter.name("hourOfDay");
        jsonWriter.value(calendar.get(11));
        jsonWriter.name("minute");
        jsonWriter.value(calendar.get(12));
        jsonWriter.name("second");
        jsonWriter.value(calendar.get(13));
        jsonWriter.endObject();
    }
}
