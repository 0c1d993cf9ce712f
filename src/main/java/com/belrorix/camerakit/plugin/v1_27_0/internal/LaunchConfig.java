package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LaunchConfig extends BaseMessage10 {

  public static final int API_DESCRIPTORS_FIELD_NUMBER = 8;
  public static final int ENTRY_POINT_FIELD_NUMBER = 4;
  public static final int LAUNCH_PARAMS_FIELD_NUMBER = 7;
  public static final int LURES_FIELD_NUMBER = 2;
  /**
   * Created lazily in dynamicMethod under double-checked locking; volatile makes a fully built
   * parser visible to other threads.
   */
  private static volatile MessageParser PARSER;
  public static final int PERSISTENT_STORE_FIELD_NUMBER = 6;
  public static final int RENDER_CONFIG_FIELD_NUMBER = 9;
  public static final int SNAPPABLE_FIELD_NUMBER = 1;
  public static final int USER_DATA_FIELD_NUMBER = 5;
  public static final int USER_ID_FIELD_NUMBER = 3;
  private static final StateListener apiDescriptors_converter_ = new ApiDescriptorConverter();
  /**
   * Must be created before the static block below registers it, since static initializers run in
   * text order.
   */
  private static final LaunchConfig DEFAULT_INSTANCE = new LaunchConfig();
  private int apiDescriptorsMemoizedSerializedSize;
  private DataMessage launchParams_;
  private LureResponse lures_;
  private StoreProto persistentStore_;
  private SessionRecord snappable_;
  private UserProfile userData_;
  private String userId_ = "";
  /**
   * Starts as the shared empty int list rather than null.
   */
  private PrimitiveIntList apiDescriptors_ = BaseMessage10.emptyIntList();
  private int entryPoint_;
  private int renderConfig_;

  static {
    BaseMessage10.registerDefaultInstance(LaunchConfig.class, DEFAULT_INSTANCE);
  }

  public static void setLaunchParams(LaunchConfig launchConfig,
      DataMessage dataMessage) {
    // getClass serves as a null check and throws NullPointerException for a null message.
    launchConfig.getClass();
    launchConfig.launchParams_ = dataMessage;
  }

  public static void setEntryPoint(LaunchConfig launchConfig,
      CameraEntryPoint cameraEntryPoint) {
    launchConfig.getClass();
    // Stores the enum's wire number, not the enum object.
    launchConfig.entryPoint_ = cameraEntryPoint.getNumber();
  }

  public static void setPersistentStore(LaunchConfig launchConfig,
      StoreProto storeProto) {
    launchConfig.getClass();
    launchConfig.persistentStore_ = storeProto;
  }

  public static LaunchConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DefaultDispatcher3 newBuilder() {
    // Builders start from the default instance through createBuilder.
    return (DefaultDispatcher3) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(MessageMethod invokeVar) {
    switch (invokeVar) {
      case NEW_MUTABLE_INSTANCE:
        return new LaunchConfig();
      case NEW_BUILDER:
        return new DefaultDispatcher3();
      case BUILD_MESSAGE_INFO:
        // The field names follow field numbers 1 to 9, matching the *_FIELD_NUMBER constants;
        // reordering them would misalign the schema.
        return new RawMessageInfo(
            DEFAULT_INSTANCE, "",
            new Object[]{"snappable_", "lures_", "userId_", "entryPoint_", "userData_", "persistentStore_",
                "launchParams_", "apiDescriptors_", "renderConfig_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The volatile field is read once into a local, and checked again inside the lock so that
        // only one parser gets installed.
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (LaunchConfig.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized; the matching setter is a no-op that returns
        // null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        // Any other request kind is unsupported.
        throw new UnsupportedOperationException();
    }
  }
}
