/*
 * Immutable-looking message with six fields: an event base, a session-count bucket stored as its
 * enum number, a first-within-month flag, and day, month and year values. Fields are written only
 * through the static setters, which take the instance to change. dynamicMethod answers the base
 * class's requests for a new instance, a builder, the field layout, the shared default instance
 * and a lazily built parser. The static block registers the default instance with BaseMessage10
 * when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DailySessionEvent extends BaseMessage10 {
    /**
     * The field numbers do not follow declaration order: isFirstWithinMonth is 3, day is 4, month
     * is 5 and year is 6.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int DAILY_SESSION_BUCKET_FIELD_NUMBER = 2;
    public static final int DAY_FIELD_NUMBER = 4;
    public static final int IS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 5;
    /**
     * Created on the first GET_PARSER request under the class lock. It is volatile so other
     * threads see the parser only after it is fully built.
     */
    private static volatile MessageParser PARSER;
    public static final int YEAR_FIELD_NUMBER = 6;
    /**
     * Shared empty instance. Both default-instance accessors return it, and it seeds new builders
     * and the parser.
     */
    private static final DailySessionEvent DEFAULT_INSTANCE = new DailySessionEvent();
    private CameraKitEventMessage cameraKitEventBase_;
    private int dailySessionBucket_;
    private long day_;
    private boolean isFirstWithinMonth_;
    private long month_;
    private long year_;

    public static DailySessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDay(DailySessionEvent dailySessionEvent, long day) {
        dailySessionEvent.day_ = day;
    }

    public static void setDailySessionBucket(DailySessionEvent dailySessionEvent, DailySessionBucket dailySessionBucket) {
        // getClass throws NullPointerException for a null event before anything is written. A null
        // bucket fails in getNumber.
        dailySessionEvent.getClass();
        dailySessionEvent.dailySessionBucket_ = dailySessionBucket.getNumber();
    }

    public static void setYear(DailySessionEvent dailySessionEvent, long year) {
        dailySessionEvent.year_ = year;
    }

    public static void setIsFirstWithinMonth(DailySessionEvent dailySessionEvent, boolean isFirstWithinMonth) {
        dailySessionEvent.isFirstWithinMonth_ = isFirstWithinMonth;
    }

    public static void setCameraKitEventBase(DailySessionEvent dailySessionEvent, CameraKitEventMessage cameraKitEventMessage) {
        // Only the event is null-checked, so a null message can be stored. getCameraKitEventBase
        // then reads it back as the default instance.
        dailySessionEvent.getClass();
        dailySessionEvent.cameraKitEventBase_ = cameraKitEventMessage;
    }

    public static void setMonth(DailySessionEvent dailySessionEvent, long month) {
        dailySessionEvent.month_ = month;
    }

    public final long getMonth() {
        return this.month_;
    }

    public final long getDay() {
        return this.day_;
    }

    /**
     * Maps stored numbers 0 through 10 to their bucket. Any other number, for example 11 or -1,
     * yields UNRECOGNIZED instead of null.
     */
    public final DailySessionBucket getDailySessionBucket() {
        DailySessionBucket bucket;
        switch (this.dailySessionBucket_) {
            case 0:
                bucket = DailySessionBucket.NO_SESSION_BUCKET;
                break;
            case 1:
                bucket = DailySessionBucket.ONE_SESSION;
                break;
            case 2:
                bucket = DailySessionBucket.TWO_SESSION;
                break;
            case 3:
                bucket = DailySessionBucket.THREE_SESSION;
                break;
            case 4:
                bucket = DailySessionBucket.FOUR_SESSION;
                break;
            case 5:
                bucket = DailySessionBucket.FIVE_SESSION;
                break;
            case 6:
                bucket = DailySessionBucket.SIX_SESSION;
                break;
            case 7:
                bucket = DailySessionBucket.SEVEN_SESSION;
                break;
            case 8:
                bucket = DailySessionBucket.EIGHT_SESSION;
                break;
            case 9:
                bucket = DailySessionBucket.NINE_SESSION;
                break;
            case 10:
                bucket = DailySessionBucket.TEN_OR_MORE_SESSION;
                break;
            default:
                bucket = null;
                break;
        }
        return bucket == null ? DailySessionBucket.UNRECOGNIZED : bucket;
    }

    public final long getYear() {
        return this.year_;
    }

    public final boolean isFirstWithinMonth() {
        return this.isFirstWithinMonth_;
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage cameraKitEventMessage = this.cameraKitEventBase_;
        // An unset or null base reads as CameraKitEventMessage's default instance, so this getter
        // never returns null.
        return cameraKitEventMessage == null ? CameraKitEventMessage.getDefaultInstanceForType() : cameraKitEventMessage;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DailySessionEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "dailySessionBucket_", "isFirstWithinMonth_", "day_", "month_", "year_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read avoids the lock once the parser
                // exists. The second read inside the lock stops two threads from each creating
                // one.
                MessageParser protobufParser = PARSER;
                if (protobufParser == null) {
                    synchronized (DailySessionEvent.class) {
                        protobufParser = PARSER;
                        if (protobufParser == null) {
                            protobufParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = protobufParser;
                        }
                    }
                }
                return protobufParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized, so setting the memoized value has
                // nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration runs when the class loads, after DEFAULT_INSTANCE has been created by its
        // earlier static initializer.
        BaseMessage10.registerDefaultInstance(DailySessionEvent.class, DEFAULT_INSTANCE);
    }

    public static DailySessionEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
