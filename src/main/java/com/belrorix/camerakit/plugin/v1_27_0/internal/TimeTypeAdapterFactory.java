/*
 * Supplies a SqlTimeTypeAdapter only when the raw type is exactly java.sql.Time, returning null
 * for every other type, subclasses included.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Time;

public final class TimeTypeAdapterFactory implements EffectAttacher {
    @Override
    public final ValueCodec attach(GsonContext gson, TypeToken type) {
        return type.rawType == Time.class ? new SqlTimeTypeAdapter() : null;
    }
}
