/*
 * Holds one lens performance report as a protobuf-lite style message. It carries a nested
 * CameraKitEventMessage base, a lens id string, a recording flag and eighteen double timing and
 * frame metrics. Static setters take the target instance as their first argument and write its
 * field directly. Getters read the fields back, and the base falls back to the default message
 * when it is unset. dynamicMethod answers the runtime's requests for new instances, builders,
 * schema info, the default instance and a lazily built shared parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensStatsEvent extends BaseMessage10 {
   /**
    * Field numbers run from 1 to 21 in the same order as the field names listed under
    * BUILD_MESSAGE_INFO.
    */
   public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int LENS_BAD_FRAMES_FIELD_NUMBER = 9;
   public static final int LENS_ENGINE_TIME_MS_FIELD_NUMBER = 7;
   public static final int LENS_FIRST_FRAME_MS_FIELD_NUMBER = 10;
   public static final int LENS_FPS_FIELD_NUMBER = 18;
   public static final int LENS_FPS_WARM_FIELD_NUMBER = 19;
   public static final int LENS_FRAME_TIME_MS_FIELD_NUMBER = 4;
   public static final int LENS_FRAME_TIME_WARM_MS_FIELD_NUMBER = 5;
   public static final int LENS_GPU_TIME_MS_FIELD_NUMBER = 16;
   public static final int LENS_GPU_TIME_WARM_MS_FIELD_NUMBER = 17;
   public static final int LENS_ID_FIELD_NUMBER = 2;
   public static final int LENS_LOAD_TIME_AND_FIVE_FRAMES_MS_FIELD_NUMBER = 20;
   public static final int LENS_LOAD_TIME_AND_TWENTY_FRAMES_MS_FIELD_NUMBER = 21;
   public static final int LENS_LOAD_TIME_MS_FIELD_NUMBER = 12;
   public static final int LENS_SCRIPT_TIME_MS_FIELD_NUMBER = 8;
   public static final int LENS_START_FRAME_RATIO_FIELD_NUMBER = 11;
   public static final int LENS_STD_FRAME_TIME_MS_FIELD_NUMBER = 14;
   public static final int LENS_STD_FRAME_TIME_WARM_MS_FIELD_NUMBER = 15;
   public static final int LENS_TRACKING_TIME_MS_FIELD_NUMBER = 6;
   public static final int LENS_UNLOAD_TIME_MS_FIELD_NUMBER = 13;
   /**
    * Created on the first GET_PARSER request under a class lock. It is volatile so that the
    * unlocked read in double-checked locking sees a fully built parser.
    */
   private static volatile MessageParser PARSER;
   public static final int WITH_RECORDING_OCCURING_FIELD_NUMBER = 3;
   /**
    * Shared instance with no field set, used by newBuilder, GET_DEFAULT_INSTANCE, the parser and
    * the message info.
    */
   private static final LensStatsEvent DEFAULT_INSTANCE = new LensStatsEvent();
   /**
    * Null until set. getCameraKitEventBase substitutes the default CameraKitEventMessage, so
    * readers never get null.
    */
   private CameraKitEventMessage cameraKitEventBase_;
   private double lensBadFrames_;
   private double lensEngineTimeMs_;
   private double lensFirstFrameMs_;
   private double lensFps_;
   private double lensFpsWarm_;
   private double lensFrameTimeMs_;
   private double lensFrameTimeWarmMs_;
   private double lensGpuTimeMs_;
   private double lensGpuTimeWarmMs_;
   private String lensId_ = "";
   private double lensLoadTimeAndFiveFramesMs_;
   private double lensLoadTimeAndTwentyFramesMs_;
   private double lensLoadTimeMs_;
   private double lensScriptTimeMs_;
   private double lensStartFrameRatio_;
   private double lensStdFrameTimeMs_;
   private double lensStdFrameTimeWarmMs_;
   private double lensTrackingTimeMs_;
   private double lensUnloadTimeMs_;
   private boolean withRecordingOccuring_;

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when it
      // is registered under this class.
      BaseMessage10.registerDefaultInstance(LensStatsEvent.class, DEFAULT_INSTANCE);
   }

   public static LensStatsEventBuilder newBuilder() {
      // The cast assumes createBuilder yields a LensStatsEventBuilder, which is what NEW_BUILDER
      // in dynamicMethod creates.
      return (LensStatsEventBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * These static setters do no validation, so any double, including NaN or a negative time, is
    * stored as given.
    */
   public static void setLensFrameTimeWarmMs(final LensStatsEvent $self, final double value) {
      $self.lensFrameTimeWarmMs_ = value;
   }

   /**
    * There is no null check here, unlike setLensId. A null base still reads back as the default
    * message.
    */
   public static void setCameraKitEventBase(final LensStatsEvent $self, final CameraKitEventMessage value) {
      $self.cameraKitEventBase_ = value;
   }

   public static void setLensId(final LensStatsEvent $self, final String value) {
      // Calling getClass() throws NullPointerException for a null value, so this setter never
      // makes lensId_ null.
      value.getClass();
      $self.lensId_ = value;
   }

   public static void setWithRecordingOccuring(final LensStatsEvent $self, final boolean value) {
      $self.withRecordingOccuring_ = value;
   }

   public static void setLensTrackingTimeMs(final LensStatsEvent $self, final double value) {
      $self.lensTrackingTimeMs_ = value;
   }

   public static void setLensEngineTimeMs(final LensStatsEvent $self, final double value) {
      $self.lensEngineTimeMs_ = value;
   }

   public static void setLensScriptTimeMs(final LensStatsEvent $self, final double value) {
      $self.lensScriptTimeMs_ = value;
   }

   public static void setLensBadFrames(final LensStatsEvent $self, final double value) {
      $self.lensBadFrames_ = value;
   }

   public static void setLensFirstFrameMs(final LensStatsEvent $self, final double value) {
      $self.lensFirstFrameMs_ = value;
   }

   public static void setLensStartFrameRatio(final LensStatsEvent $self, final double value) {
      $self.lensStartFrameRatio_ = value;
   }

   public static void setLensLoadTimeMs(final LensStatsEvent $self, final double value) {
      $self.lensLoadTimeMs_ = value;
   }

   public static void setLensUnloadTimeMs(final LensStatsEvent $self, final double value) {
      $self.lensUnloadTimeMs_ = value;
   }

   public static void setLensStdFrameTimeMs(final LensStatsEvent $self, final double value) {
      $self.lensStdFrameTimeMs_ = value;
   }

   public static void setLensStdFrameTimeWarmMs(final LensStatsEvent $self, final double value) {
      $self.lensStdFrameTimeWarmMs_ = value;
   }

   public static LensStatsEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setLensGpuTimeMs(final LensStatsEvent $self, final double value) {
      $self.lensGpuTimeMs_ = value;
   }

   public static void setLensGpuTimeWarmMs(final LensStatsEvent $self, final double value) {
      $self.lensGpuTimeWarmMs_ = value;
   }

   /**
    * Returns the same DEFAULT_INSTANCE as getDefaultInstance.
    */
   public static LensStatsEvent getDefaultLensStatsEvent() {
      return DEFAULT_INSTANCE;
   }

   public static void setLensFps(final LensStatsEvent $self, final double value) {
      $self.lensFps_ = value;
   }

   public static void setLensFpsWarm(final LensStatsEvent $self, final double value) {
      $self.lensFpsWarm_ = value;
   }

   public static void setLensLoadTimeAndFiveFramesMs(final LensStatsEvent $self, final double value) {
      $self.lensLoadTimeAndFiveFramesMs_ = value;
   }

   public static void setLensLoadTimeAndTwentyFramesMs(final LensStatsEvent $self, final double value) {
      $self.lensLoadTimeAndTwentyFramesMs_ = value;
   }

   public static void setLensFrameTimeMs(final LensStatsEvent $self, final double value) {
      $self.lensFrameTimeMs_ = value;
   }

   public final double getLensUnloadTimeMs() {
      return this.lensUnloadTimeMs_;
   }

   public final boolean isWithRecordingOccuring() {
      return this.withRecordingOccuring_;
   }

   public final CameraKitEventMessage getCameraKitEventBase() {
      CameraKitEventMessage base = this.cameraKitEventBase_;
      return base == null ? CameraKitEventMessage.getDefaultInstance() : base;
   }

   public final double getLensBadFrames() {
      return this.lensBadFrames_;
   }

   public final double getLensEngineTimeMs() {
      return this.lensEngineTimeMs_;
   }

   public final double getLensFirstFrameMs() {
      return this.lensFirstFrameMs_;
   }

   public final double getLensFps() {
      return this.lensFps_;
   }

   public final double getLensFpsWarm() {
      return this.lensFpsWarm_;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new LensStatsEvent();
         case NEW_BUILDER:
            return new LensStatsEventBuilder();
         case BUILD_MESSAGE_INFO: {
            // These strings name the private fields in field-number order, from 1 to 21. Renaming
            // or reordering a field without updating this list breaks the mapping.
            Object[] objects = new Object[]{"cameraKitEventBase_", "lensId_", "withRecordingOccuring_", "lensFrameTimeMs_", "lensFrameTimeWarmMs_", "lensTrackingTimeMs_", "lensEngineTimeMs_", "lensScriptTimeMs_", "lensBadFrames_", "lensFirstFrameMs_", "lensStartFrameRatio_", "lensLoadTimeMs_", "lensUnloadTimeMs_", "lensStdFrameTimeMs_", "lensStdFrameTimeWarmMs_", "lensGpuTimeMs_", "lensGpuTimeWarmMs_", "lensFps_", "lensFpsWarm_", "lensLoadTimeAndFiveFramesMs_", "lensLoadTimeAndTwentyFramesMs_"};
            LensStatsEvent instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, "", objects);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            MessageParser parser = PARSER;
            // The unlocked read avoids locking once the parser exists. The second read inside the
            // lock stops two threads from each creating a parser.
            if (parser == null) {
               synchronized (LensStatsEvent.class) {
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
            // Reports 1 (initialized) without checking any field, and the matching set request
            // does nothing.
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final double getLensFrameTimeMs() {
      return this.lensFrameTimeMs_;
   }

   public final double getLensFrameTimeWarmMs() {
      return this.lensFrameTimeWarmMs_;
   }

   public final double getLensGpuTimeMs() {
      return this.lensGpuTimeMs_;
   }

   public final double getLensGpuTimeWarmMs() {
      return this.lensGpuTimeWarmMs_;
   }

   public final String getLensId() {
      return this.lensId_;
   }

   public final double getLensLoadTimeAndFiveFramesMs() {
      return this.lensLoadTimeAndFiveFramesMs_;
   }

   public final double getLensLoadTimeAndTwentyFramesMs() {
      return this.lensLoadTimeAndTwentyFramesMs_;
   }

   public final double getLensLoadTimeMs() {
      return this.lensLoadTimeMs_;
   }

   public final double getLensScriptTimeMs() {
      return this.lensScriptTimeMs_;
   }

   public final double getLensStartFrameRatio() {
      return this.lensStartFrameRatio_;
   }

   public final double getLensStdFrameTimeMs() {
      return this.lensStdFrameTimeMs_;
   }

   public final double getLensStdFrameTimeWarmMs() {
      return this.lensStdFrameTimeWarmMs_;
   }

   public final double getLensTrackingTimeMs() {
      return this.lensTrackingTimeMs_;
   }
}
