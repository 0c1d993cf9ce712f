/*
 * Protocol-buffer-style message describing a kit event with device, version, app and session
 * details in thirteen fields. Values are written by static setters that take the target instance,
 * and the base class drives creation, parsing and building through dynamicMethod. One default
 * instance is created and registered at class load, and it is the template for builders and for
 * the lazily created parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitEventMessage extends BaseMessage10 {
   public static final int APP_ID_FIELD_NUMBER = 8;
   public static final int APP_VENDOR_UUID_FIELD_NUMBER = 11;
   public static final int CAMERA_KIT_ENVIRONMENT_FIELD_NUMBER = 13;
   public static final int CAMERA_KIT_FLAVOR_FIELD_NUMBER = 7;
   public static final int CAMERA_KIT_VARIANT_FIELD_NUMBER = 6;
   public static final int CAMERA_KIT_VERSION_FIELD_NUMBER = 3;
   public static final int DEVICE_CLUSTER_FIELD_NUMBER = 2;
   public static final int DEVICE_CONNECTIVITY_FIELD_NUMBER = 9;
   public static final int DEVICE_MODEL_FIELD_NUMBER = 5;
   public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int LENS_CORE_VERSION_FIELD_NUMBER = 4;
   private static volatile MessageParser PARSER = null;
   public static final int RANKING_REQUEST_ID_FIELD_NUMBER = 12;
   public static final int SESSION_ID_FIELD_NUMBER = 10;
   private static final CameraKitEventMessage DEFAULT_INSTANCE;
   private int cameraKitEnvironment_;
   private int cameraKitFlavor_;
   private int cameraKitVariant_;
   /**
    * String fields start empty rather than null, so unset fields read as empty.
    */
   private String appId_ = "";
   private String appVendorUuid_ = "";
   private String cameraKitVersion_ = "";
   private String deviceModel_ = "";
   private int deviceConnectivity_;
   private long deviceCluster_;
   private String lensCoreVersion_ = "";
   private String rankingRequestId_ = "";
   private String sessionId_ = "";
   /**
    * Null until set; getKitEventBase substitutes the default instance.
    */
   private KitEventBase kitEventBase_;

   static {
      CameraKitEventMessage instance = new CameraKitEventMessage();
      DEFAULT_INSTANCE = instance;
      // Registration lets the base class look up the default instance by class.
      BaseMessage10.registerDefaultInstance(CameraKitEventMessage.class, instance);
   }

   public static void setAppId(CameraKitEventMessage message, String value) {
      // Each getClass() call throws NullPointerException on null, so this setter rejects a null
      // message or value before writing.
      message.getClass();
      value.getClass();
      message.appId_ = value;
   }

   public static void setSessionId(CameraKitEventMessage message, String value) {
      message.getClass();
      value.getClass();
      message.sessionId_ = value;
   }

   public static void setAppVendorUuid(CameraKitEventMessage message, String value) {
      message.getClass();
      // Only the message is checked here, so a null value is stored as given.
      message.appVendorUuid_ = value;
   }

   public static void setRankingRequestId(CameraKitEventMessage message, String value) {
      message.getClass();
      message.rankingRequestId_ = value;
   }

   public static void setCameraKitVersion(CameraKitEventMessage message, String value) {
      message.getClass();
      value.getClass();
      message.cameraKitVersion_ = value;
   }

   public static void setLensCoreVersion(CameraKitEventMessage message, String value) {
      message.getClass();
      value.getClass();
      message.lensCoreVersion_ = value;
   }

   public static CameraKitEventMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CameraKitEventMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static DefaultAssetScheduler newBuilder() {
      // Builders start from the default instance and are cast to DefaultAssetScheduler, the same
      // type that NEW_BUILDER returns.
      return (DefaultAssetScheduler)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setDeviceCluster(CameraKitEventMessage message, long value) {
      // No explicit check; a null message still fails with NullPointerException on the field
      // write.
      message.deviceCluster_ = value;
   }

   public static void setCameraKitFlavor(CameraKitEventMessage message, CameraKitFlavor value) {
      message.getClass();
      // Enum setters store the enum's number, so a null value throws from getNumber().
      message.cameraKitFlavor_ = value.getNumber();
   }

   public static void setKitEventBase(CameraKitEventMessage message, KitEventBase value) {
      message.getClass();
      message.kitEventBase_ = value;
   }

   public static void setCameraKitVariant(CameraKitEventMessage message, CameraKitVariant value) {
      message.getClass();
      message.cameraKitVariant_ = value.getNumber();
   }

   public static void setDeviceConnectivity(CameraKitEventMessage message, CameraKitConnectivityType value) {
      message.getClass();
      message.deviceConnectivity_ = value.getNumber();
   }

   public static void setDeviceModel(CameraKitEventMessage message, String value) {
      message.getClass();
      value.getClass();
      message.deviceModel_ = value;
   }

   public final KitEventBase getKitEventBase() {
      KitEventBase kitEventBase = this.kitEventBase_;
      KitEventBase result = kitEventBase;
      if (kitEventBase == null) {
         // Never returns null: an unset field yields KitEventBase's default instance.
         result = KitEventBase.getDefaultInstance();
      }

      return result;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch (method) {
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            MessageParser parser = PARSER;
            MessageParser result = parser;
            // Double-checked locking on the volatile PARSER makes concurrent first calls share a
            // single parser.
            if (parser == null) {
               synchronized (CameraKitEventMessage.class) {
                  parser = PARSER;
                  result = parser;
                  if (parser == null) {
                     result = new LazyParser(DEFAULT_INSTANCE);
                     PARSER = result;
                  }
               }
            }

            return result;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports the message as initialized; the matching set request returns null and
            // stores nothing.
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         case NEW_MUTABLE_INSTANCE:
            return new CameraKitEventMessage();
         case NEW_BUILDER:
            return new DefaultAssetScheduler();
         case BUILD_MESSAGE_INFO:
            // Names appear in field-number order, 1 through 13, matching the constants above.
            Object[] objects = new Object[]{"kitEventBase_", "deviceCluster_", "cameraKitVersion_", "lensCoreVersion_", "deviceModel_", "cameraKitVariant_", "cameraKitFlavor_", "appId_", "deviceConnectivity_", "sessionId_", "appVendorUuid_", "rankingRequestId_", "cameraKitEnvironment_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         default:
            // Any other method request is unsupported.
            throw new UnsupportedOperationException();
      }
   }
}
