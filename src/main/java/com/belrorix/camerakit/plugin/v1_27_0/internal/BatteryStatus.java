/*
 * Message type with two fields, a remaining-capacity int (field 1) and a charging flag (field 2).
 * The static block creates one default instance, stores it and registers it with BaseMessage10
 * under this class. newBuilder asks that default for a builder, and the static setters write
 * fields straight into a given instance. dynamicMethod answers the base class's runtime requests,
 * such as new instances, builders, field layout, the default instance and a parser created on
 * first use.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BatteryStatus extends BaseMessage10 {
    public static final int CHARGING_FIELD_NUMBER = 2;
    private static final BatteryStatus DEFAULT_INSTANCE;
    public static final int REMAINING_CAPACITY_FIELD_NUMBER = 1;
    /**
     * Volatile so that a parser published inside the synchronized block is fully visible to
     * threads that read it outside the lock.
     */
    private static volatile MessageParser PARSER;
    private boolean charging_;
    private int remainingCapacity_;

    static {
        BatteryStatus messageLite = new BatteryStatus();
        DEFAULT_INSTANCE = messageLite;
        BaseMessage10.registerDefaultInstance(BatteryStatus.class, messageLite);
    }

    public static BatteryStatusBuilder newBuilder() {
        return (BatteryStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes the field of the given instance in place, with no copy, so the caller must hold an
     * instance that may be changed.
     */
    public static void setRemainingCapacity(BatteryStatus batteryStatus, int remainingCapacity) {
        batteryStatus.remainingCapacity_ = remainingCapacity;
    }

    public static void setCharging(BatteryStatus batteryStatus, boolean charging) {
        batteryStatus.charging_ = charging;
    }

    public static BatteryStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatteryStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryStatus();
            case NEW_BUILDER:
                return new BatteryStatusBuilder();
            case BUILD_MESSAGE_INFO:
                // The Object array names the backing fields in the order remainingCapacity_,
                // charging_, which matches field numbers 1 and 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"remainingCapacity_", "charging_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser marker5 = PARSER;
                if (marker5 == null) {
                    synchronized(BatteryStatus.class) {
                        marker5 = PARSER;
                        // Checked again under the class lock: two threads that both saw null would
                        // otherwise each build a parser, and only one LazyParser is stored.
                        if (marker5 == null) {
                            marker5 = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = marker5;
                        }
                    }
                }

                return marker5;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports itself initialized (1), and nothing is memoized, so the
                // SET request just returns null.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request kind is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final boolean isCharging() {
        return this.charging_;
    }

    public final int getRemainingCapacity() {
        return this.remainingCapacity_;
    }
}
