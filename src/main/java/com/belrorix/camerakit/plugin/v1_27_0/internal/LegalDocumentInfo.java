/*
 * Lite message describing a legal document: its type, web URL, version and timestamp. The static
 * block creates and registers one shared default instance, which getDefaultInstance, newBuilder
 * and dynamicMethod reuse. Fields change only through the static setters. dynamicMethod answers
 * the message runtime's requests for new instances, builders, field layout and a lazily created
 * parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LegalDocumentInfo extends BaseMessage10 {
    private static final LegalDocumentInfo DEFAULT_INSTANCE;
    /**
     * Wire field numbers: type is 1, web URL is 2, version is 3 and timestamp is 4.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 3;
    public static final int WEB_URL_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    /**
     * Null until set; getTimestamp then returns Config's default instance rather than null.
     */
    private Config timestamp_;
    /**
     * Holds the enum's raw number; getType maps it back to the enum.
     */
    private int type_;
    private String webUrl_ = "";
    private String version_ = "";

    static {
        LegalDocumentInfo legalDocumentInfo = new LegalDocumentInfo();
        DEFAULT_INSTANCE = legalDocumentInfo;
        BaseMessage10.registerDefaultInstance(LegalDocumentInfo.class, legalDocumentInfo);
    }

    public LegalDocumentInfo() {
    }

    public static DefaultSettings newBuilder() {
        return (DefaultSettings) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDefaultVersion(LegalDocumentInfo legalDocumentInfo) {
        // getClass is called only so that a null message throws NullPointerException before the
        // write; the other setters do the same.
        legalDocumentInfo.getClass();
        // Sets the version to the fixed string 1; no argument chooses the value.
        legalDocumentInfo.version_ = "1";
    }

    public static void setTimestamp(LegalDocumentInfo legalDocumentInfo, Config timestamp) {
        legalDocumentInfo.getClass();
        legalDocumentInfo.timestamp_ = timestamp;
    }

    public static void setType(LegalDocumentInfo legalDocumentInfo, LegalDocumentType value) {
        legalDocumentInfo.getClass();
        legalDocumentInfo.type_ = value.getNumber();
    }

    public static void setWebUrl(LegalDocumentInfo legalDocumentInfo, String str) {
        legalDocumentInfo.getClass();
        legalDocumentInfo.webUrl_ = str;
    }

    public static LegalDocumentInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final LegalDocumentType getType() {
        int i = this.type_;
        LegalDocumentType legalDocumentType = null;
        // Example: 2 gives PRIVACY_POLICY, while a number outside 0 to 3, such as 7, leaves the
        // local null and yields UNRECOGNIZED.
        switch (i) {
            case 0:
                legalDocumentType = LegalDocumentType.UNSET;
                break;
            case 1:
                legalDocumentType = LegalDocumentType.TERMS_OF_SERVICE;
                break;
            case 2:
                legalDocumentType = LegalDocumentType.PRIVACY_POLICY;
                break;
            case 3:
                legalDocumentType = LegalDocumentType.LEARN_MORE;
                break;
        }
        return legalDocumentType == null ? LegalDocumentType.UNRECOGNIZED : legalDocumentType;
    }

    public final Config getTimestamp() {
        Config timestamp = this.timestamp_;
        return timestamp == null ? Config.getDefaultInstance() : timestamp;
    }

    public final String getVersion() {
        return this.version_;
    }

    public final String getWebUrl() {
        return this.webUrl_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LegalDocumentInfo();
            case NEW_BUILDER:
                return new DefaultSettings();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order (type 1, web URL 2, version 3,
                // timestamp 4) and must stay in step with the field number constants.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"type_", "webUrl_", "version_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read lets later calls skip the lock, and
                // the second read inside the lock keeps two threads from each creating a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LegalDocumentInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without inspecting any field; the matching
                // set request is accepted and ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
