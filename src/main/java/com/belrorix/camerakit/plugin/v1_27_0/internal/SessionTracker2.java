package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Counts the sessions built on each calendar day. The last count is kept as JSON in the file the
 * file provider names; every tracked session updates it and hands the new details on.
 */
public final class SessionTracker2 implements ProcessorContract {
    public final Supplier2 fileProvider;
    /**
     * Gives the Calendar the day, month and year are read from.
     */
    public final Function0 calendarProvider;
    public final BinaryFunction2 detailsUpdater;
    /**
     * Maps a TimeUnit to the current time in that unit.
     */
    public final ValueMapper4 timeNow;
    public final JsonSerializer jsonSerializer;
    public final SchedulerProvider3 schedulers;

    public SessionTracker2(Supplier2 fileProvider, Function0 calendarProvider, BinaryFunction2 detailsUpdater,
            ValueMapper4 timeNow, JsonSerializer jsonSerializer, SchedulerProvider3 schedulers) {
        this.fileProvider = fileProvider;
        this.calendarProvider = calendarProvider;
        this.detailsUpdater = detailsUpdater;
        this.timeNow = timeNow;
        this.jsonSerializer = jsonSerializer;
        this.schedulers = schedulers;
    }

    /**
     * The file work runs on the io scheduler; the returned source completes once it is handed
     * there.
     */
    @Override
    public final PublisherSource trackSession() {
        return new ActionCompletable(() -> schedulers.ioScheduler().scheduleDirect(this::track));
    }

    public final void track() {
        File file = (File) fileProvider.invoke();
        long now = (Long) timeNow.map(TimeUnit.MILLISECONDS);
        Calendar calendar = (Calendar) calendarProvider.invoke();
        calendar.setTimeInMillis(now);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        SessionDetails last = read(file);
        SessionDetails next;
        if (last != null && last.day == day && last.month == month && last.year == year) {
            next = new SessionDetails(last.count + 1, last.firstWithinMonth, day, month, year, now);
        } else {
            // The first session of a day is the first of its month unless an earlier day of the
            // same month was counted.
            boolean firstWithinMonth = last == null || last.month != month || last.year != year;
            next = new SessionDetails(1, firstWithinMonth, day, month, year, now);
        }
        write(file, next);
        detailsUpdater.combine(Unit3.INSTANCE, next);
    }

    public final SessionDetails read(File file) {
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return (SessionDetails) jsonSerializer.fromJson(in, SessionDetails.class);
        } catch (IOException e) {
            return null;
        }
    }

    public final void write(File file, SessionDetails details) {
        ValueCodec codec = jsonSerializer.gsonContext.getAdapter(new TypeToken(SessionDetails.class));
        try (JsonWriter writer = new JsonWriter(new OutputStreamWriter(new FileOutputStream(file), TextCharsets.DEFAULT))) {
            codec.write(writer, details);
        } catch (IOException e) {
            AbuseMonitoringLogger.dispatcher.error("SessionTracker", e, "Could not save the session count.");
        }
    }
}
