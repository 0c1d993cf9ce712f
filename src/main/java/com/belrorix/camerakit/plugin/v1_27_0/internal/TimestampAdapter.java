/*
 * Converts JSON to and from java.sql.Timestamp by delegating to a Date codec.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Timestamp;
import java.util.Date;

/** Type adapter that reads/writes {@link Timestamp} as {@link Date} object. */
public final class TimestampAdapter extends ValueCodec {

    public static final TimestampTypeAdapterFactory FACTORY = new TimestampTypeAdapterFactory();
    public final ValueCodec delegate;

    public TimestampAdapter(ValueCodec delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) {
        Date date = (Date) delegate.read(reader);
        // Only the millisecond time is copied, so any nanoseconds below a millisecond come back as
        // zero; a null date reads as null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        Timestamp timestamp = (Timestamp) value;
        // Timestamp is a Date subclass, so the delegate writes it as a Date.
        delegate.write(writer, timestamp);
    }
}
