/*
 * Message type that holds a nested CameraKitEventMessage and six string fields, whose strings
 * default to empty rather than null. A single default instance is made when the class loads and
 * registered with ProtoMessage. The message runtime then calls dynamicMethod with a MessageMethod
 * to get a new instance, a builder, field metadata, the default instance or a parser. The parser
 * is created lazily and shared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitEventInfo extends BaseMessage10 {
  /**
   * Field numbers follow the order of the fields below: cameraKitEventBase is 1, and the six
   * strings run from 2 (apiTokenSubject) to 7 (processNameEnc).
   */
  public static final int API_TOKEN_SUBJECT_ENC_FIELD_NUMBER = 3;
  public static final int API_TOKEN_SUBJECT_FIELD_NUMBER = 2;
  public static final int APPLICATION_ID_ENC_FIELD_NUMBER = 5;
  public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int CONFIGURATION_DATA_ENC_FIELD_NUMBER = 6;
  private static final CameraKitEventInfo DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public static final int PROCESS_NAME_ENC_FIELD_NUMBER = 7;
  public static final int USER_AGENT_ENC_FIELD_NUMBER = 4;
  private CameraKitEventMessage cameraKitEventBase_;
  private String apiTokenSubject_ = "";
  private String apiTokenSubjectEnc_ = "";
  private String userAgentEnc_ = "";
  private String applicationIdEnc_ = "";
  private String configurationDataEnc_ = "";
  private String processNameEnc_ = "";

  static {
    CameraKitEventInfo cameraKitEventInfo = new CameraKitEventInfo();
    DEFAULT_INSTANCE = cameraKitEventInfo;
    ProtoMessage.registerDefaultInstance(CameraKitEventInfo.class, cameraKitEventInfo);
  }

  public static CameraKitEventInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MessageMethod methodToInvoke) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new CameraKitEventInfo();
      case NEW_BUILDER:
        return new MessageDefaultHolder();
      case BUILD_MESSAGE_INFO:
        {
          // Field names are listed in field-number order, 1 through 7, so entry k here pairs with
          // the constant whose value is k+1.
          Object[] strArr = {
            "cameraKitEventBase_",
            "apiTokenSubject_",
            "apiTokenSubjectEnc_",
            "userAgentEnc_",
            "applicationIdEnc_",
            "configurationDataEnc_",
            "processNameEnc_",
          };
          CameraKitEventInfo cameraKitEventInfo = DEFAULT_INSTANCE;
          return new RawMessageInfo(
              cameraKitEventInfo,
              "",
              strArr);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          // This is double-checked locking. The volatile PARSER is read once without the lock and
          // checked again under the class lock, so concurrent first calls create only one
          // LazyParser.
          MessageParser messageParser = PARSER;
          if (messageParser == null) {
            synchronized (CameraKitEventInfo.class) {
              messageParser = PARSER;
              if (messageParser == null) {
                messageParser = new LazyParser(DEFAULT_INSTANCE);
                PARSER = messageParser;
              }
            }
          }
          return messageParser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports 1, so every instance counts as initialized. The SET request below stores
        // nothing and returns null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        // Any other MessageMethod value is rejected with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
  }
}
