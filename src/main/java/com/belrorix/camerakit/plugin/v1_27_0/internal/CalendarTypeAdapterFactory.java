/*
 * Hands out one shared adapter, but only when the requested raw type is exactly Calendar or
 * GregorianCalendar, and returns null for every other type. toString names both matched types and
 * the adapter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapterFactory implements EffectAttacher {
    public final Class calendarType = Calendar.class;
    public final Class gregorianCalendarType = GregorianCalendar.class;
    public final ValueCodec adapter;

    public CalendarTypeAdapterFactory(CalendarTypeAdapter calendarTypeAdapter) {
        this.adapter = calendarTypeAdapter;
    }

    @Override
    public final ValueCodec attach(GsonContext context, TypeToken typeToken) {
        Class rawType = typeToken.rawType;
        // Class objects are compared by identity, so any Calendar subclass other than
        // GregorianCalendar does not match and gets null.
        if (rawType == this.calendarType || rawType == gregorianCalendarType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.calendarType.getName() + "+" + this.gregorianCalendarType.getName() + ",adapter=" + this.adapter + "]";
    }
}
