/*
 * Static utilities for media playback: cached device build values, microsecond and millisecond
 * conversion that leaves the two time markers untouched, timestamp scaling, floor-style binary
 * searches over sorted longs, Handler and executor creation, language tag normalization and
 * mapping audio usage to stream type. All members are static, and no state is shared between calls
 * apart from the constants.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static helpers of the media player: device constants, time conversion, searches in sorted
 * arrays and handler helpers.
 */
public final class SampleConstants {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String MODEL = Build.MODEL;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final byte[] EMPTY_BYTES = EMPTY_BYTE_ARRAY;

    // C.TIME_UNSET and C.TIME_END_OF_SOURCE pass through the conversions unchanged.
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private SampleConstants() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static <T> T castNonNull(T value) {
        return value;
    }

    /**
     * Example: 5 ms gives 5000 us; TIME_UNSET comes back as TIME_UNSET, so usToMs returns it
     * unchanged too. Other values are multiplied by 1000 with plain long arithmetic.
     */
    public static long msToUs(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE) ? timeMs : timeMs * 1000;
    }

    /**
     * Integer division truncates toward zero, so 1999 us gives 1 ms and -1999 us gives -1 ms.
     */
    public static long usToMs(long timeUs) {
        return (timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE) ? timeUs : timeUs / 1000;
    }

    /**
     * Uses exact integer arithmetic when one of multiplier and divisor divides the other, and
     * falls back to a double product otherwise. Example: timestamp 5000000, multiplier 1000,
     * divisor 1000000 takes the first branch and returns 5000000 / 1000 = 5000.
     */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && (divisor % multiplier) == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && (multiplier % divisor) == 0) {
            return timestamp * (multiplier / divisor);
        }
        return (long) (timestamp * ((double) multiplier / divisor));
    }

    public static int segmentsFor(int numerator, int denominator) {
        // Ceiling division for positive operands: 10 and 4 give (10 + 3) / 4 = 3.
        return (numerator + denominator - 1) / denominator;
    }

    /**
     * Index of the last element that is at most value (the first of equal ones). With
     * stayInBounds the result is at least 0, else -1 where every element is greater.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        // When the value is absent, Arrays.binarySearch returns -(insertion point) - 1, so -(index
        // + 2) is the insertion point minus one, the last element below value. Example: {10, 20,
        // 30} with 25 gives -3, then 1; with 5 it gives -1, then -1.
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // Arrays.binarySearch may land on any of several equal entries, so this steps left to
            // the first of them.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        // The -1 for a value below every element, or for an empty array, becomes 0 only when
        // stayInBounds is set.
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int binarySearch(long[] array, long value, boolean stayInBounds) {
        return binarySearchFloor(array, value, stayInBounds);
    }

    public static int floorIndex(long[] array, long value, boolean stayInBounds) {
        return binarySearchFloor(array, value, stayInBounds);
    }

    /** Floor search over the first size values of the list, staying in bounds. */
    public static int binarySearch(LongList list, long value) {
        int low = 0;
        int high = list.size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            if (list.get(mid) < value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // After the loop, high is the last index holding a value below value, or -1. If the next
        // slot equals value, that slot is the first equal element. Example: {10, 20, 20, 30} with
        // 20 ends with high 0, slot 1 holds 20, so the result is 1. An empty list gives 0.
        if (high + 1 < list.size && list.get(high + 1) == value) {
            return high + 1;
        }
        return Math.max(0, high);
    }

    public static Handler createHandler(Handler.Callback callback) {
        // Uses the calling thread's looper when it has one, else the main looper, so callbacks
        // come back on the caller's thread where possible.
        Looper looper = Looper.myLooper();
        return createHandler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    public static Handler createHandler(Looper looper, Handler.Callback callback) {
        return new Handler(looper, callback);
    }

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** Runs at once when on the handler's thread, else posts; false when the post failed. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        // A looper whose thread has ended cannot run anything, so this returns false without
        // posting.
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        // On the handler's own thread the runnable finishes before this method returns.
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        // Handler.post returns false when the looper's message queue is quitting.
        return handler.post(runnable);
    }

    public static ExecutorService newSingleThreadExecutor(String threadName) {
        // Every thread the executor creates gets the same name.
        return Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
    }

    public static String normalizeLanguageCode(String language) {
        if (language == null) {
            return null;
        }
        String normalized = language.replace('_', '-');
        // Underscores become hyphens before the check, and lowercasing happens only after it.
        // Example: "EN_us" becomes "en-us"; an empty string comes back empty.
        if (normalized.isEmpty() || "und".equals(normalized)) {
            return normalized;
        }
        return normalized.toLowerCase(Locale.US);
    }

    /** Maps an AudioAttributes usage to the matching AudioManager stream type. */
    public static int getStreamTypeForAudioUsage(int usage) {
        // Any usage not listed, including 0, falls to the default and gets the same stream type as
        // usage 1.
        switch (usage) {
            case 1: case 12: case 14:
                return 3; // STREAM_MUSIC
            case 2:
                return 0; // STREAM_VOICE_CALL
            case 3:
                return 8; // STREAM_DTMF
            case 4:
                return 4; // STREAM_ALARM
            case 5: case 7: case 8: case 9: case 10:
                return 5; // STREAM_NOTIFICATION
            case 6:
                return 2; // STREAM_RING
            case 13:
                return 1; // STREAM_SYSTEM
            default:
                return 3;
        }
    }
}
