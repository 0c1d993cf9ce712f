/*
 * Message type holding four consent fields: an app vendor id opt-in, a watermark flag, a
 * child-protection restriction flag and a legal prompt document, numbered 1 to 4 by the constants.
 * The base class drives serialization and parsing through dynamicMethod, which hands out new
 * instances, the shared default instance, field layout info and a lazily created parser; the three
 * boolean fields have getters.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsentSettings extends BaseMessage10 {
    public static final int APP_VENDOR_UUID_OPT_IN_FIELD_NUMBER = 1;
    public static final int CHILDREN_PROTECTION_ACT_RESTRICTED_FIELD_NUMBER = 3;
    private static final ConsentSettings DEFAULT_INSTANCE;
    public static final int LEGAL_PROMPT_FIELD_NUMBER = 4;
    private static volatile MessageParser PARSER = null;
    public static final int WATERMARK_ENABLED_FIELD_NUMBER = 2;
    private boolean appVendorUuidOptIn_;
    private boolean childrenProtectionActRestricted_;
    private DocumentsMessage legalPrompt_;
    private boolean watermarkEnabled_;

    static {
        // Creates the shared default, with every field false or null, and registers it with the
        // base class under this class before any other use.
        ConsentSettings defaultInstance = new ConsentSettings();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage10.registerDefaultInstance(ConsentSettings.class, defaultInstance);
    }

    public ConsentSettings() {
    }

    public static ConsentSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConsentSettings getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.BaseMessage10
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConsentSettings();
            case NEW_BUILDER:
                return new MetricBatchBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, 1 to 4, matching the constants
                // above; reordering them would pair names with the wrong fields.
                Object[] strArr = {"appVendorUuidOptIn_", "watermarkEnabled_", "childrenProtectionActRestricted_", "legalPrompt_"};
                ConsentSettings defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without a lock, and
                // only on a miss is it re-read and created under the class lock, so one parser
                // ends up shared by all threads.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, so no required-field check fails for this message;
                // the setter case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean getAppVendorUuidOptIn() {
        return this.appVendorUuidOptIn_;
    }

    public final boolean getChildrenProtectionActRestricted() {
        return this.childrenProtectionActRestricted_;
    }

    public final boolean getWatermarkEnabled() {
        return this.watermarkEnabled_;
    }
}
