/*
 * Defines a message type with a single string field, stored in abResultChecksumInput_ and starting
 * empty. A shared default instance is registered in the static block. dynamicMethod answers each
 * MessageMethod request: it makes new instances and builders, builds the field metadata, returns
 * the default instance, and creates the parser lazily.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AbResultChecksum extends BaseMessage10 {
   public static final int AB_RESULT_CHECKSUM_INPUT_FIELD_NUMBER = 1;
   /**
    * Volatile so a parser published by one thread is seen fully built by others in the
    * double-checked lock below.
    */
   private static volatile MessageParser PARSER;
   private static final AbResultChecksum DEFAULT_INSTANCE = new AbResultChecksum();
   private String abResultChecksumInput_ = "";

   static {
      BaseMessage10.registerDefaultInstance(AbResultChecksum.class, DEFAULT_INSTANCE);
   }

   public static AbResultChecksum getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new AbResultChecksum();
         case NEW_BUILDER:
            return new AbResultChecksumBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] fields = new Object[]{"abResultChecksumInput_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Reads the volatile once, then checks again under the class lock, so only one
            // LazyParser is ever stored.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (AbResultChecksum.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new LazyParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Reports the memoized initialized flag as 1 for every instance; the matching set
            // request does nothing and returns null.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
