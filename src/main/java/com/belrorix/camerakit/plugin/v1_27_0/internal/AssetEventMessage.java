/*
 * Message with two fields: an asset id string and an embedded CameraKitEventMessage. Values are
 * written only through the static setters, which take the target message as an argument.
 * dynamicMethod answers the BaseMessage10 framework's requests for a new instance, a builder, the
 * field layout, the shared default instance and a lazily created parser. The field-name strings
 * listed for BUILD_MESSAGE_INFO name the two private fields, in the order cameraKitEventBase_ then
 * assetId_.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AssetEventMessage extends BaseMessage10 {
   public static final int ASSET_ID_FIELD_NUMBER = 3;
   public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   private static final AssetEventMessage DEFAULT_INSTANCE;
   private static volatile LazyParser PARSER;
   private String assetId_ = "";
   private CameraKitEventMessage cameraKitEventBase_;

   static {
      // The default instance is registered with BaseMessage10 when the class loads, before any
      // builder or parser can be made from it.
      AssetEventMessage instance = new AssetEventMessage();
      DEFAULT_INSTANCE = instance;
      BaseMessage10.registerDefaultInstance(AssetEventMessage.class, instance);
   }

   public static BuilderSetter newBuilder() {
      return (BuilderSetter)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setAssetId(AssetEventMessage message, String assetId) {
      // getClass() on the argument throws NullPointerException for a null id, so assetId_ never
      // holds null. The event base setter has no such check.
      assetId.getClass();
      message.assetId_ = assetId;
   }

   public static void setCameraKitEventBase(AssetEventMessage message, CameraKitEventMessage cameraKitEventBase) {
      message.cameraKitEventBase_ = cameraKitEventBase;
   }

   public static AssetEventMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AssetEventMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getAssetId() {
      return this.assetId_;
   }

   public final CameraKitEventMessage getCameraKitEventBase() {
      CameraKitEventMessage cameraKitEventBase = this.cameraKitEventBase_;
      // An unset event base reads as CameraKitEventMessage's default instance instead of null.
      return cameraKitEventBase == null ? CameraKitEventMessage.getDefaultInstanceForType() : cameraKitEventBase;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new AssetEventMessage();
      case NEW_BUILDER:
         return new BuilderSetter();
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"cameraKitEventBase_", "assetId_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // PARSER is volatile and is read a second time inside the lock on the class object, so
         // two racing threads cannot each create a parser. After the first creation, callers skip
         // the lock.
         LazyParser parser = PARSER;
         if(parser == null) {
            synchronized(AssetEventMessage.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new LazyParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports 1, meaning initialized; the SET request returns null and stores nothing.
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
