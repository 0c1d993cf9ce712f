/*
 * Holds an asset request message with five fields: a numeric type, an id, a numeric request
 * timing, a URL and a checksum. The fields are stored as raw values and read through getters. Each
 * getter read turns the two numeric fields into enum constants, so an unknown number comes back as
 * UNRECOGNIZED rather than failing. The message runtime reaches the class through dynamicMethod,
 * which hands out new instances, builders, the field layout, the shared default instance and a
 * lazily built parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AssetRequest extends BaseMessage10 {
  public static final int ASSET_CHECKSUM_FIELD_NUMBER = 5;
  public static final int ASSET_URL_FIELD_NUMBER = 4;
  public static final int ID_FIELD_NUMBER = 2;
  public static final int REQUEST_TIMING_FIELD_NUMBER = 3;
  public static final int TYPE_FIELD_NUMBER = 1;
  private static final AssetRequest DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private String assetChecksum_;
  private String assetUrl_;
  private String id_;
  private int requestTiming_;
  private int type_;

  public AssetRequest() {
    // Strings start empty rather than null, so the getters on a new or default instance return
    // empty text.
    assetChecksum_ = "";
    assetUrl_ = "";
    id_ = "";
  }

  public static AssetRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MessageMethod messageMethod) {
    switch (messageMethod) {
      case NEW_MUTABLE_INSTANCE:
        return new AssetRequest();
      case NEW_BUILDER:
        return new AssetRequestBuilder();
      case BUILD_MESSAGE_INFO:
        // Hands the runtime the field-name table it uses to lay out the stored fields, tied to the
        // default instance.
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[]{"type_", "", "requestTiming_", "assetUrl_", "assetChecksum_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          // Double-checked locking: the volatile PARSER is read once without a lock and then read
          // again inside the class lock, so that only one LazyParser is created even when threads
          // race.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (AssetRequest.class) {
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
        // Always reports the message as initialized (1), and setting the memo does nothing and
        // returns null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final AssetType getType() {
    int type = type_;
    AssetType type2 = null;
    // 0 maps to DEVICE_DEPENDENT_ASSET_UNSET and 1 to ASSET; any other number, such as 7, leaves
    // type2 null, and the check below turns it into UNRECOGNIZED.
    if (type != 0) {
      if (type == 1) {
        type2 = AssetType.ASSET;
      }
    } else {
      type2 = AssetType.DEVICE_DEPENDENT_ASSET_UNSET;
    }
    if (type2 == null) {
      type2 = AssetType.UNRECOGNIZED;
    }
    return type2;
  }

  public final String getId() {
    return id_;
  }

  public final PreloadMode getRequestTiming() {
    int requestTiming = requestTiming_;
    PreloadMode type = null;
    // 0 maps to PRELOAD_UNSET, 1 to ON_DEMAND and 2 to REQUIRED; a value such as 3 leaves type
    // null and becomes UNRECOGNIZED.
    if (requestTiming != 0) {
      if (requestTiming == 1) {
        type = PreloadMode.ON_DEMAND;
      } else if (requestTiming == 2) {
        type = PreloadMode.REQUIRED;
      }
    } else {
      type = PreloadMode.PRELOAD_UNSET;
    }
    if (type == null) {
      type = PreloadMode.UNRECOGNIZED;
    }
    return type;
  }

  public final String getAssetUrl() {
    return assetUrl_;
  }

  public final String getAssetChecksum() {
    return assetChecksum_;
  }

  static {
    // The default instance is built once at class load and registered with BaseMessage10 under
    // this class. getDefaultInstance and the parser both use it.
    AssetRequest companion = new AssetRequest();
    DEFAULT_INSTANCE = companion;
    BaseMessage10.registerDefaultInstance(AssetRequest.class, companion);
  }
}
