/*
 * Supplies a Timestamp codec that reads and writes through the context's Date codec, turning a
 * read Date into a Timestamp with the same millisecond time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Hands out the java.sql.Timestamp adapter, which goes through the context's java.util.Date
 * adapter.
 */
public final class FallbackSqlAdapter implements EffectAttacher {

    @Override
    public final ValueCodec attach(GsonContext gson, TypeToken typeToken) {
        if (typeToken.rawType != Timestamp.class) {
            // Null tells the caller that this attacher does not handle the type.
            return null;
        }
        final ValueCodec dateCodec = gson.getAdapter(new TypeToken(Date.class));
        return new ValueCodec() {
            @Override
            public Object read(JsonReader in) {
                Date date = (Date) dateCodec.read(in);
                return date != null ? new Timestamp(date.getTime()) : null;
            }

            @Override
            public void write(JsonWriter out, Object value) {
                // A Timestamp is a Date, so the Date codec writes it unchanged.
                dateCodec.write(out, value);
            }
        };
    }
}
