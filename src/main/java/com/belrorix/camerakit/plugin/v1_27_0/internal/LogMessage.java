/*
 * Generated-message style log record with a numeric level, a tag and a text message, built on
 * BaseMessage10. The static block creates and registers one shared default instance, and
 * dynamicMethod answers the base class's requests for new instances, builders, the field layout,
 * the default and a lazily created parser. The static setters write fields directly on a given
 * record, and getLevel maps the stored number back to a LogLevel4 constant.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LogMessage extends BaseMessage10 {
    /**
     * Tag is field 2 and message field 3, the reverse of the order in which the two string fields
     * are declared below.
     */
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    public static final int TAG_FIELD_NUMBER = 2;
    private static final LogMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Kept as a raw int, so a number with no matching constant can be stored; getLevel reports it
     * as UNRECOGNIZED.
     */
    private int level_;
    private String message_ = "";
    private String tag_ = "";

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before newBuilder or dynamicMethod
        // can read it.
        LogMessage logMessage = new LogMessage();
        DEFAULT_INSTANCE = logMessage;
        BaseMessage10.registerDefaultInstance(LogMessage.class, logMessage);
    }

    public static StaticDataProvider newBuilder() {
        return (StaticDataProvider) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLevel(LogMessage logMessage, LogLevel4 level) {
        // The getClass() calls are null checks: a null record, tag, message or level throws
        // NullPointerException before any field is written.
        logMessage.getClass();
        logMessage.level_ = level.getNumber();
    }

    public static void setTag(LogMessage logMessage, String tag) {
        logMessage.getClass();
        tag.getClass();
        logMessage.tag_ = tag;
    }

    public static void setMessage(LogMessage logMessage, String message) {
        logMessage.getClass();
        message.getClass();
        logMessage.message_ = message;
    }

    public static LogMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LogMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogMessage();
            case NEW_BUILDER:
                return new StaticDataProvider();
            case BUILD_MESSAGE_INFO:
                // Field names are listed as level_, tag_, message_, the same order as field
                // numbers 1, 2 and 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"level_", "tag_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // re-read under the class lock, so racing threads store only one LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LogMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 on every call, so the record always counts as initialized, and the SET
                // request below is accepted and ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getMessage() {
        return this.message_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final LogLevel4 getLevel() {
        LogLevel4 logLevel4;
        int number = this.level_;
        // Example: level_ 4 gives WARN, while 9 or -1 falls to default and returns UNRECOGNIZED,
        // so this getter never returns null.
        switch (number) {
            case 0:
                logLevel4 = LogLevel4.UNSET;
                break;
            case 1:
                logLevel4 = LogLevel4.VERBOSE;
                break;
            case 2:
                logLevel4 = LogLevel4.DEBUG;
                break;
            case 3:
                logLevel4 = LogLevel4.INFO;
                break;
            case 4:
                logLevel4 = LogLevel4.WARN;
                break;
            case 5:
                logLevel4 = LogLevel4.ERROR;
                break;
            default:
                logLevel4 = null;
                break;
        }
        return logLevel4 == null ? LogLevel4.UNRECOGNIZED : logLevel4;
    }
}
