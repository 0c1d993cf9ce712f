/*
 * Supplies a date codec with default date and time formats, but only when the requested raw type
 * is exactly java.util.Date.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.text.DateFormat;
import java.util.Date;

public final class DateTypeAdapterFactory implements EffectAttacher {
    @Override
    public final ValueCodec attach(GsonContext gsonContext, TypeToken type) {
        if (type.rawType == Date.class) {
            return new DateAdapterFactory(DateKind.DATE, DateFormat.DEFAULT, DateFormat.DEFAULT);
        }
        // Any other raw type, including subclasses of Date, gets null.
        return null;
    }
}
