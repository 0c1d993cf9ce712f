/*
 * Message for a lens view event, holding a base event, a lens id, a view time in seconds and a
 * lens group id. Instances are filled through the static setters or the builder, and dynamicMethod
 * answers the message runtime's requests for new instances, builders, field layout and a shared
 * parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensViewEvent extends BaseMessage10 {
   /**
    * Field numbers 1 to 4 follow the order of names in the BUILD_MESSAGE_INFO array: base event 1,
    * lens id 2, view time 3, group id 4.
    */
   public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   private static final LensViewEvent DEFAULT_INSTANCE;
   public static final int LENS_GROUP_ID_FIELD_NUMBER = 4;
   public static final int LENS_ID_FIELD_NUMBER = 2;
   /**
    * Volatile so that other threads see the lazily created parser fully built after the
    * double-checked locking below.
    */
   private static volatile MessageParser PARSER;
   public static final int VIEW_TIME_SEC_FIELD_NUMBER = 3;
   private CameraKitEventMessage cameraKitEventBase_;
   private String lensGroupId_ = "";
   private String lensId_ = "";
   private double viewTimeSec_;

   static {
      LensViewEvent lensViewEvent = new LensViewEvent();
      DEFAULT_INSTANCE = lensViewEvent;
      BaseMessage10.registerDefaultInstance(LensViewEvent.class, lensViewEvent);
   }

   public LensViewEvent() {
   }

   public static LensViewEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LensViewEvent defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LensViewEventBuilder newBuilder() {
      return (LensViewEventBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setCameraKitEventBase(LensViewEvent lensViewEvent, CameraKitEventMessage cameraKitEventMessage) {
      // getClass() acts as a null check here, throwing NullPointerException for a null message.
      lensViewEvent.getClass();
      lensViewEvent.cameraKitEventBase_ = cameraKitEventMessage;
   }

   public static void setLensGroupId(LensViewEvent lensViewEvent, String lensGroupId) {
      lensViewEvent.getClass();
      // A null id is rejected the same way, so these setters never store null in the string
      // fields.
      lensGroupId.getClass();
      lensViewEvent.lensGroupId_ = lensGroupId;
   }

   public static void setLensId(LensViewEvent lensViewEvent, String lensId) {
      lensViewEvent.getClass();
      lensId.getClass();
      lensViewEvent.lensId_ = lensId;
   }

   public static void setViewTimeSec(LensViewEvent lensViewEvent, double viewTimeSec) {
      lensViewEvent.viewTimeSec_ = viewTimeSec;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new LensViewEvent();
         case NEW_BUILDER:
            return new LensViewEventBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] fieldNames = new Object[4];
            fieldNames[0] = "cameraKitEventBase_";
            fieldNames[1] = "lensId_";
            fieldNames[2] = "viewTimeSec_";
            fieldNames[3] = "lensGroupId_";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (LensViewEvent.class) {
                  // Re-read under the lock so that only one parser is created, even when threads
                  // race past the first check.
                  parser = PARSER;
                  if (parser == null) {
                     parser = new LazyParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Reports the message as initialized without inspecting any field.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public CameraKitEventMessage getCameraKitEventBase() {
      CameraKitEventMessage cameraKitEventBase = this.cameraKitEventBase_;
      // An unset base event is returned as the default instance rather than as null.
      return cameraKitEventBase == null ? CameraKitEventMessage.getDefaultInstanceForType() : cameraKitEventBase;
   }

   public String getLensGroupId() {
      return this.lensGroupId_;
   }

   public String getLensId() {
      return this.lensId_;
   }

   public double getViewTimeSec() {
      return this.viewTimeSec_;
   }
}
