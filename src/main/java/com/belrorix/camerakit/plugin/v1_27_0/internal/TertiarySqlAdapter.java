/*
 * A JSON type adapter factory that returns a codec only for java.sql.Date and null for every other
 * type. The codec maps JSON null to null in both directions and otherwise parses and formats dates
 * with one shared SimpleDateFormat.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Hands out the java.sql.Date adapter, which reads and writes the "MMM d, yyyy" form.
 */
public final class TertiarySqlAdapter implements EffectAttacher {

    @Override
    public final ValueCodec attach(GsonContext gson, TypeToken typeToken) {
        return typeToken.rawType == java.sql.Date.class ? new Codec() : null;
    }

    static final class Codec extends ValueCodec {
        /**
         * SimpleDateFormat is not thread-safe, so every use below is inside a block synchronized
         * on the codec; it also uses the default locale and time zone.
         */
        final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

        @Override
        public final Object read(JsonReader in) {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String text = in.nextString();
            try {
                synchronized (this) {
                    return new java.sql.Date(format.parse(text).getTime());
                }
            } catch (ParseException e) {
                // The error message includes the JSON path of the value that failed to parse.
                throw new ParsingException("Failed parsing '" + text + "' as SQL Date; at path " + in.getPath(), e);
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
