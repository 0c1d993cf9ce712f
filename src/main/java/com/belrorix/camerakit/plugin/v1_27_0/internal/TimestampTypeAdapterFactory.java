package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Supplies the adapter for {@link Timestamp} values, built on the adapter for {@link Date}.
 */
public final class TimestampTypeAdapterFactory implements EffectAttacher {

    @Override
    public final ValueCodec attach(GsonContext gsonContext, TypeToken typeToken) {
        ValueCodec valueCodec = null;
        if (typeToken.rawType == Timestamp.class) {
            gsonContext.getClass();
            ValueCodec<Date> delegate =
                    gsonContext.getAdapter(new TypeToken<>(Date.class));
            return new TimestampAdapter(delegate);
        }
        return valueCodec;
    }
}
