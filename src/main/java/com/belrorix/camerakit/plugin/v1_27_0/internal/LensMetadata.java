/*
 * Message class holding lens metadata: URLs, a hash, an optional preview, a repeated asset
 * manifest, a default hint id and a map of hint translations. Fields start as empty strings, an
 * empty list or an empty map. The exception is preview_, which starts null and is reported through
 * hasPreview. dynamicMethod answers instance, builder, layout info, default instance and parser
 * requests. A static initializer registers the default instance when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Map;

public final class LensMetadata extends BaseMessage10 {

    /**
     * The field numbers are not declared in field order; for example the two bolt URLs take 8 and
     * 9, after the hint translations at 7.
     */
    public static final int ICON_URL_BOLT_FIELD_NUMBER = 9;
    public static final int LNS_SHA256_FIELD_NUMBER = 2;
    public static final int ICON_URL_FIELD_NUMBER = 3;
    public static final int PREVIEW_FIELD_NUMBER = 4;
    public static final int ASSET_MANIFEST_FIELD_NUMBER = 5;
    public static final int DEFAULT_HINT_ID_FIELD_NUMBER = 6;
    public static final int HINT_TRANSLATIONS_FIELD_NUMBER = 7;
    public static final int LNS_URL_FIELD_NUMBER = 1;
    public static final int LNS_URL_BOLT_FIELD_NUMBER = 8;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private static final LensMetadata DEFAULT_INSTANCE = new LensMetadata();
    /**
     * Starts as the shared empty map, so getHintTranslations never wraps null.
     */
    private ImmutableByteMap hintTranslations_ = ImmutableByteMap.emptyInstance();
    private String lnsUrl_ = "";
    private String lnsSha256_ = "";
    private String iconUrl_ = "";
    /**
     * The only field left null by default; hasPreview and getPreview both depend on that.
     */
    private ImageSequenceMessage preview_;
    private IndexedList assetManifest_ = BaseMessage10.emptyProtobufList();
    private String defaultHintId_ = "";
    private String lnsUrlBolt_ = "";
    private String iconUrlBolt_ = "";

    static {
        BaseMessage10.registerDefaultInstance(LensMetadata.class, DEFAULT_INSTANCE);
    }

    public static LensMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensMetadata getDefaultInstanceCopy() {
        // Returns the shared DEFAULT_INSTANCE itself; no copy is made.
        return DEFAULT_INSTANCE;
    }

    /**
     * Tells an unset preview apart from one set to the default, which getPreview cannot do because
     * it returns the default for null.
     */
    public final boolean hasPreview() {
        return preview_ != null;
    }


    public final String getLnsUrl() {
        return lnsUrl_;
    }


    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensMetadata();
            case NEW_BUILDER:
                return new LensMetadataBuilder();
            case BUILD_MESSAGE_INFO: {
                // Layout entries sit in field order. A class or value entry directly follows the
                // field it describes, as AssetRequest.class follows assetManifest_ and
                // EmptyStrings.EMPTY follows hintTranslations_.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "iconUrl_",
                        "preview_",
                        "assetManifest_",
                        AssetRequest.class,
                        "defaultHintId_",
                        "hintTranslations_",
                        EmptyStrings.EMPTY,
                        "lnsUrlBolt_",
                        "iconUrlBolt_",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Second read under the class lock ensures only one LazyParser is created even
                    // if several threads miss the volatile read together.
                    synchronized (LensMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized; SET_MEMOIZED_IS_INITIALIZED stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final IndexedList getAssetManifest() {
        // Returns the stored list itself, not a wrapper, unlike getHintTranslations.
        return assetManifest_;
    }


    public final String getDefaultHintId() {
        return defaultHintId_;
    }


    public final Map getHintTranslations() {
        // Wraps the map in a read-only view, so callers see later changes but cannot change the
        // map through it.
        return Collections.unmodifiableMap(hintTranslations_);
    }


    public final String getIconUrl() {
        return iconUrl_;
    }


    public final String getIconUrlBolt() {
        return iconUrlBolt_;
    }


    public final String getLnsSha256() {
        return lnsSha256_;
    }


    public final ImageSequenceMessage getPreview() {
        // A null preview reads as the shared ImageSequenceMessage default, so use hasPreview to
        // check whether one was set.
        return preview_ == null ? ImageSequenceMessage.getSharedDefaultInstance() : preview_;
    }


    public final String getLnsUrlBolt() {
        return lnsUrlBolt_;
    }

}
