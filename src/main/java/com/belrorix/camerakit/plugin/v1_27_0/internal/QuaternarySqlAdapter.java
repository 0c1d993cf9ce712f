/*
 * Converts java.sql.Time values to and from JSON strings in 12-hour form with an AM/PM marker.
 * attach hands out a fresh Codec only when the requested raw type is exactly Time, so subclasses
 * are not matched. The Codec maps JSON null to null in both directions and wraps a parse failure
 * with the reader's path.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Hands out the java.sql.Time adapter, which reads and writes the "hh:mm:ss a" form.
 */
public final class QuaternarySqlAdapter implements EffectAttacher {

    @Override
    public final ValueCodec attach(GsonContext gson, TypeToken typeToken) {
        return typeToken.rawType == Time.class ? new Codec() : null;
    }

    static final class Codec extends ValueCodec {
        /**
         * SimpleDateFormat keeps mutable state, so every parse and format locks on the codec. The
         * pattern has no date part, and the AM/PM marker follows the default locale.
         */
        final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

        @Override
        public final Object read(JsonReader in) {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String text = in.nextString();
            try {
                synchronized (this) {
                    return new Time(format.parse(text).getTime());
                }
            } catch (ParseException e) {
                throw new ParsingException("Failed parsing '" + text + "' as SQL Time; at path " + in.getPath(), e);
            }
        }

        @Override
        public final void write(JsonWriter out, Object value) {
            if (value == null) {
                out.nullValue();
                return;
            }
            String text;
            synchronized (this) {
                text = format.format((java.util.Date) value);
            }
            out.value(text);
        }
    }
}
