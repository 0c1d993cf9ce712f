/*
 * Protobuf-lite style message with six scalar fields and a repeated sequenceIds_ list. Its generic
 * operations all go through dynamicMethod. A single DEFAULT_INSTANCE is built and registered in
 * the static block, and the parser is created lazily from it on the first request.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StudyConfig extends BaseMessage10 {

  public static final int CONFIG_BITMAP_INDEX_FIELD_NUMBER = 1;
  public static final int CONFIG_RESULT_BITMAP_INDEX_FIELD_NUMBER = 2;
  public static final int EXPERIMENT_GUID_FIELD_NUMBER = 7;
  public static final int GLOBAL_PRIORITY_FIELD_NUMBER = 4;
  public static final int HAS_SERVER_PROPERTIES_ONLY_FIELD_NUMBER = 3;
  private static volatile MessageParser PARSER;
  public static final int SEQUENCE_IDS_FIELD_NUMBER = 5;
  public static final int STUDY_SEGMENT_ORDINAL_FIELD_NUMBER = 6;
  private static final StudyConfig DEFAULT_INSTANCE;

  private int configBitmapIndex_;
  private int configResultBitmapIndex_;
  private long experimentGuid_;
  private int globalPriority_;
  private boolean hasServerPropertiesOnly_;
  private int studySegmentOrdinal_;
  private IndexedList sequenceIds_;

  public StudyConfig() {
    // Starts the repeated field as the shared empty list, so it is non-null from construction.
    this.sequenceIds_ = BaseMessage10.emptyProtobufList();
  }

  @Override
  public final Object dynamicMethod(MessageMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new StudyConfig();
      case NEW_BUILDER:
        return new NoOpSingle();
      case BUILD_MESSAGE_INFO:
        // RawMessageInfo receives these entries as a positional array, so their order matters,
        // including TargetingRule.class placed right after sequenceIds_.
        Object[] objects = {
            "configBitmapIndex_",
            "configResultBitmapIndex_",
            "hasServerPropertiesOnly_",
            "globalPriority_",
            "sequenceIds_",
            TargetingRule.class,
            "studySegmentOrdinal_",
            "experimentGuid_",
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile PARSER. The unlocked read is the fast path, and
        // the second read inside the lock keeps two threads from each creating a LazyParser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (StudyConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized as 1, and setting the memo does nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        // Any other method kind throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
  }

  public static StudyConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Building the instance here guarantees DEFAULT_INSTANCE exists before dynamicMethod returns
    // it or seeds the parser from it.
    StudyConfig message = new StudyConfig();
    DEFAULT_INSTANCE = message;
    BaseMessage10.registerDefaultInstance(StudyConfig.class, message);
  }
}
