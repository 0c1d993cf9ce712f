/*
 * Message type with no fields. dynamicMethod answers the BaseMessage10 framework with a new
 * instance, an EmptyProtoBuilder, a field layout built from a fixed info string with no field
 * names, the shared default instance, or a lazily created parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyProto extends BaseMessage10 {
   private static final EmptyProto DEFAULT_INSTANCE;
   private static volatile LazyParser PARSER;

   static {
      // Registered when the class loads, so the framework can look up EmptyProto's default
      // instance.
      EmptyProto instance = new EmptyProto();
      DEFAULT_INSTANCE = instance;
      BaseMessage10.registerDefaultInstance(EmptyProto.class, instance);
   }

   public static EmptyProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EmptyProto defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EmptyProto();
      case NEW_BUILDER:
         return new EmptyProtoBuilder();
      case BUILD_MESSAGE_INFO:
         return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // The same double-checked creation as in AssetEventMessage, locking on EmptyProto.class;
         // the volatile PARSER makes the unlocked first read see a fully built parser.
         LazyParser parser = PARSER;
         if(parser == null) {
            synchronized(EmptyProto.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new LazyParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports initialized, because there are no field values to check.
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
