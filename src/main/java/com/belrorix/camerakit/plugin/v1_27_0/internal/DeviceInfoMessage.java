/*
 * A message with two fields, a string tag (default empty) and an int cores count (default 0). One
 * shared default instance is registered with MessageBase when the class loads. newBuilder goes
 * through that instance, and dynamicMethod answers each operation request: new instances,
 * builders, field layout, the default instance and a lazily created parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeviceInfoMessage extends MessageBase {
    public static final int TAG_FIELD_NUMBER = 1;
    public static final int CORES_COUNT_FIELD_NUMBER = 2;
    /**
     * getDefaultInstance and getDefaultInstanceCopy both return this one shared object.
     */
    private static final DeviceInfoMessage DEFAULT_INSTANCE = new DeviceInfoMessage();
    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private int coresCount_;
    private String tag_ = "";

    static {
        // Registration happens during class initialization, so the default instance is known as
        // soon as the class is first used.
        MessageBase.registerDefaultInstance(DeviceInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static DefaultFilterList newBuilder() {
        return (DefaultFilterList) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The setters are static and write the field directly on the given message, with no builder in
     * between.
     */
    public static void setCoresCount(final DeviceInfoMessage message, final int value) {
        message.coresCount_ = value;
    }

    public static void setTag(final DeviceInfoMessage message, final String value) {
        // The two getClass calls act as null checks, throwing NullPointerException for a null
        // message or value before the field is set.
        message.getClass();
        value.getClass();
        message.tag_ = value;
    }

    public static DeviceInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfoMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceInfoMessage();
            }
            case NEW_BUILDER: {
                return new DefaultFilterList();
            }
            case BUILD_MESSAGE_INFO: {
                // The fields are listed by name as strings, tag_ then coresCount_, so renaming
                // either field does not update this list.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "tag_",
                                "coresCount_"
                        }
                );
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DeviceInfoMessage.class) {
                        // The second read under the lock ensures that only one thread ever creates
                        // and stores a parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(
                                    DEFAULT_INSTANCE
                            );
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MessageMethod value not handled above ends here.
        throw new UnsupportedOperationException();
    }

    public final int getCoresCount() {
        return coresCount_;
    }

    public final String getTag() {
        return tag_;
    }
}
