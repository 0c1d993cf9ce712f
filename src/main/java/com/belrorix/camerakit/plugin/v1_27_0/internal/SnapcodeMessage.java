/*
 * Message with two string fields, an image URL and a deeplink, whose generic behaviour is driven
 * through dynamicMethod by the BaseMessage10 runtime. One default instance is registered in a
 * static block, and a parser is created lazily from it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SnapcodeMessage extends BaseMessage10  {
   public SnapcodeMessage() {
      super();
      // Both fields start as empty strings, so a fresh instance returns empty strings from its
      // getters, not null.
      this.snapcodeImageUrl_ = "";
      this.snapcodeDeeplink_ = "";
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SnapcodeMessage();
      case NEW_BUILDER:
         return new DefaultTransformer();
      case BUILD_MESSAGE_INFO: {
         // The listed names match the two declared private fields, in declaration order.
         Object[] fields = new Object[]{"snapcodeImageUrl_", "snapcodeDeeplink_"};
         SnapcodeMessage defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         MessageParser parser = PARSER;
         // Double-checked locking on the volatile PARSER: the lock is taken only while no parser
         // exists, and the second read inside it stops two threads from each creating one.
         if (parser == null) {
            synchronized(SnapcodeMessage.class) {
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
         // Always answers 1; the matching set request is ignored.
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   private String snapcodeImageUrl_;
   private String snapcodeDeeplink_;
   public static final int SNAPCODE_IMAGE_URL_FIELD_NUMBER = 1;
   public static final int SNAPCODE_DEEPLINK_FIELD_NUMBER = 2;
   private static volatile MessageParser PARSER;

   public final String getSnapcodeDeeplink() {
      return this.snapcodeDeeplink_;
   }

   public final String getSnapcodeImageUrl() {
      return this.snapcodeImageUrl_;
   }

   public static SnapcodeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SnapcodeMessage newInstance() {
      // Returns the shared default instance, not a new object.
      return DEFAULT_INSTANCE;
   }

   /**
    * Initialized before the static block runs, so registration receives a non-null instance.
    */
   private static final SnapcodeMessage DEFAULT_INSTANCE = new SnapcodeMessage();

   static {
      BaseMessage10.registerDefaultInstance(SnapcodeMessage.class, DEFAULT_INSTANCE);
   }
}
