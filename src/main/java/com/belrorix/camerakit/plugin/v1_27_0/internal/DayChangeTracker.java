/*
 * Reports a LensSwipe business metric for each applied lens. It first looks up the lens's previous
 * use time, stored in the host's shared preferences under the lens id, and then overwrites it with
 * the entry's long value. The entry's Calendar is compared with that previous time to flag whether
 * this use starts a new day or a new month. The entry arrives as a triple of the lens timings, a
 * long value and the current Calendar.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Calendar;

public final class DayChangeTracker implements Sink2 {
    public final LensSubscriptionSource host;

    public DayChangeTracker(LensSubscriptionSource source) {
        this.host = source;
    }

    @Override
    public final void accept(Object obj) {
        CacheEntryHolder entry = (CacheEntryHolder) obj;
        Intrinsics2.checkParameterNotNull(entry, "<name for destructuring parameter 0>");
        AppliedLensTimings appliedLensTimings = (AppliedLensTimings) entry.first;
        long longValue = ((Number) entry.second).longValue();
        Calendar now = (Calendar) entry.third;
        String stringValue = appliedLensTimings.lensId.text;
        LensSubscriptionSource lensSubscriptionSource = this.host;
        // A stored value of -1 means the lens has no recorded use. In that case
        // previousLensGroupUse stays null, and both flags below come out true.
        long sharedPref = lensSubscriptionSource.sharedPreferences.getLong(stringValue, -1L);
        Calendar previousLensGroupUse;
        if (sharedPref == -1) {
            previousLensGroupUse = null;
        } else {
            previousLensGroupUse = (Calendar) this.host.calendarProvider.invoke();
            previousLensGroupUse.setTimeInMillis(sharedPref);
        }
        // The new value is written before reporting, so the next swipe of the same lens compares
        // against this one.
        this.host.sharedPreferences.edit().putLong(stringValue, longValue).apply();
        // Calendar fields: 1 = YEAR, 2 = MONTH, 5 = DAY_OF_MONTH.
        boolean theSameYear = previousLensGroupUse != null && now.get(1) == previousLensGroupUse.get(1);
        boolean isNewMonth = !theSameYear || now.get(2) != previousLensGroupUse.get(2);
        boolean isNewDay = isNewMonth || now.get(5) != previousLensGroupUse.get(5);
        // Durations are converted from milliseconds to seconds, and the apply time excludes
        // recording. Example: an apply time of 5000 ms with 2000 ms of recording reports 3.0 and
        // 2.0.
        this.host.businessMetricEventReporter.report(new LensSwipe(stringValue, appliedLensTimings.lensGroupId,
                appliedLensTimings.processingStatistic.average, appliedLensTimings.processingStatistic.deviation,
                appliedLensTimings.cameraFpsAverage, ((double) (appliedLensTimings.applyDurationMillis - appliedLensTimings.videoRecordingDurationMillis)) / 1000,
                ((double) appliedLensTimings.videoRecordingDurationMillis) / 1000, ((double) appliedLensTimings.loadingLatencyMillis) / 1000,
                isNewDay, isNewMonth, longValue));
    }
}
