/*
 * Converts between dates and JSON strings using the given DateFormat styles. Writing always uses
 * the US-locale format, while reading tries the US format and then the default-locale one. Each
 * parsed Date is handed to dateKind before it is returned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and writes dates in the given DateFormat styles, reading the US and the local form.
 */
public final class DateAdapterFactory extends ValueCodec {
    public final UtilDateKind dateKind;
    public final DateFormat[] formats;

    public DateAdapterFactory(UtilDateKind dateKind, int dateStyle, int timeStyle) {
        this.dateKind = dateKind;
        DateFormat us = DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US);
        DateFormat local = DateFormat.getDateTimeInstance(dateStyle, timeStyle);
        // Only one format is kept when the default locale formats exactly like US, so parsing does
        // not try the same format twice.
        this.formats = us.equals(local) ? new DateFormat[]{us} : new DateFormat[]{us, local};
    }

    @Override
    public final Object read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        // DateFormat instances are not thread-safe, so every parse and format holds the array's
        // lock.
        synchronized (formats) {
            for (DateFormat format : formats) {
                try {
                    return dateKind.deserialize(format.parse(text));
                } catch (ParseException ignored) {
                    // Tries the next format.
                }
            }
        }
        // Text that matches no format fails with its JSON path, which helps find the bad value.
        throw new ParsingException("Failed parsing '" + text + "' as Date; at path " + in.getPath());
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }
        String text;
        synchronized (formats) {
            text = formats[0].format((Date) value);
        }
        out.value(text);
    }
}
