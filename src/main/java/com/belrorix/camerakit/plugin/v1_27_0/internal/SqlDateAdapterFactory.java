/*
 * Supplies a DateTypeAdapter only when the requested raw type is exactly java.sql.Date, compared
 * with ==, and returns null for any other type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Date;

public final class SqlDateAdapterFactory implements EffectAttacher {
    @Override
    public final ValueCodec attach(GsonContext gsonContext, TypeToken typeToken) {
        if (typeToken.rawType == Date.class) {
            return new DateTypeAdapter();
        }
        return null;
    }
}
