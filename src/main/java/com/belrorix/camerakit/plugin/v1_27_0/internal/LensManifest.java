/*
 * Protocol-buffer message describing a lens: id, name, vendor data map, content metadata,
 * third-party flag, camera facing preference, feature metadata list, creator and scannable code,
 * with their wire field numbers kept as constants. A single default instance is built and
 * registered with BaseMessage10 when the class loads. dynamicMethod answers each MessageMethod
 * request for new instances, builders, field layout and the shared parser. Unset message fields
 * read back as default instances, and unknown facing numbers map to UNRECOGNIZED.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Map;

public final class LensManifest extends BaseMessage10 {

    /**
     * Field numbers on the wire; for example, field 1 holds the id and field 4 the content.
     */
    public static final int CAMERA_FACING_PREFERENCE_FIELD_NUMBER = 6;
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int FEATURE_METADATA_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_THIRD_PARTY_FIELD_NUMBER = 5;
    public static final int LENS_CREATOR_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SCANNABLE_FIELD_NUMBER = 9;
    public static final int VENDOR_DATA_FIELD_NUMBER = 3;

    /**
     * Set once by the static block at the end of the class, and shared by parseFrom and every
     * default lookup.
     */
    private static final LensManifest DEFAULT_INSTANCE;
    private int cameraFacingPreference_;
    private LensMetadata content_;
    private boolean isThirdParty_;
    private DisplayNameMessage lensCreator_;
    private SnapcodeMessage scannable_;
    private ImmutableByteMap vendorData_ = ImmutableByteMap.emptyInstance();
    private String id_ = "";
    private String name_ = "";
    private IndexedList featureMetadata_ = BaseMessage10.emptyProtobufList();


    /**
     * volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;

    /**
     * Delegates to BaseMessage10 with the default instance as the prototype, then casts the
     * result.
     */
    public static LensManifest parseFrom(byte[] bytes) {
        return (LensManifest) BaseMessage10.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LensManifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensManifest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getId() {
        return id_;
    }

    public final boolean isThirdParty() {
        return isThirdParty_;
    }

    public final String getName() {
        return name_;
    }

    public final SnapcodeMessage getScannable() {
        SnapcodeMessage snapcodeMessage = this.scannable_;
        // While scannable_ is unset, each call makes a new SnapcodeMessage, so two calls return
        // different objects.
        return snapcodeMessage == null ? SnapcodeMessage.newInstance() : snapcodeMessage;
    }

    public final Map getVendorData() {
        // Read-only view of the stored map; any attempt to change it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(vendorData_);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensManifest();
            case NEW_BUILDER:
                return new LensManifestBuilder();
            case BUILD_MESSAGE_INFO:
                // The object array names the fields in order. DefaultValues.DEFAULT_VALUE follows
                // vendorData_, and EnumTypeInfo.class follows featureMetadata_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "name_", "vendorData_", DefaultValues.DEFAULT_VALUE, "content_", "isThirdParty_", "cameraFacingPreference_", "featureMetadata_", EnumTypeInfo.class, "lensCreator_", "scannable_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read inside it stops two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensManifest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The memo always reads as 1, meaning initialized, and the SET request below
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final CameraFacing2 getCameraFacing() {
        // Maps the stored number: 0 to UNSET, 1 to FRONT and 2 to BACK; any other number, such as
        // 5, becomes UNRECOGNIZED.
        int value = this.cameraFacingPreference_;
        CameraFacing2 facing = null;
        if (value != 0) {
            if (value == 1) {
                facing = CameraFacing2.CAMERA_FACING_FRONT;
            } else if (value != 2) {
                facing = null;
            } else {
                facing = CameraFacing2.CAMERA_FACING_BACK;
            }
        } else {
            facing = CameraFacing2.CAMERA_FACING_UNSET;
        }
        if (facing == null) {
            return CameraFacing2.UNRECOGNIZED;
        }
        return facing;
    }

    public final LensMetadata getContent() {
        LensMetadata content = this.content_;
        if (content == null) {
            // Unset content returns LensMetadata's default copy rather than null.
            return LensMetadata.getDefaultInstanceCopy();
        }
        return content;
    }

    public final IndexedList getFeatureMetadata() {
        return this.featureMetadata_;
    }

    static {
        // The instance is stored as the default and registered with BaseMessage10 under
        // LensManifest.class.
        LensManifest instance = new LensManifest();
        DEFAULT_INSTANCE = instance;
        BaseMessage10.registerDefaultInstance(LensManifest.class, instance);
    }
}
