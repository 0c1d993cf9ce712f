/*
 * Message type with a documents_ list (field number 1) and a disabled_ flag (field number 2), read
 * through x() and w(). The static block creates the single default instance and registers it with
 * zh5.i, and u parses bytes against that instance through zh5.e. g answers each q75 operation with
 * new instances, a builder, the field layout, the default instance or the shared parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ja6 extends zh5 {
   public static final int DISABLED_FIELD_NUMBER = 2;
   public static final int DOCUMENTS_FIELD_NUMBER = 1;
   private static final ja6 DEFAULT_INSTANCE;
   private boolean disabled_;
   /**
    * Starts as the value of zh5.p() rather than null.
    */
   private gn1 documents_ = zh5.p();
   private static volatile dr5 PARSER;

   static {
      ja6 instance = new ja6();
      DEFAULT_INSTANCE = instance;
      zh5.i(ja6.class, instance);
   }

   /**
    * Parsing uses DEFAULT_INSTANCE as the prototype, and how bad input is reported depends on
    * zh5.e.
    */
   public static ja6 u(byte[] data) {
      return (ja6) zh5.e(DEFAULT_INSTANCE, data);
   }

   public static ja6 v() {
      return DEFAULT_INSTANCE;
   }

   public final boolean w() {
      return this.disabled_;
   }

   public final gn1 x() {
      return this.documents_;
   }

   @Override
   public final Object g(q75 method) {
      Object result;
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         result = new ja6();
         break;
      case NEW_BUILDER:
         result = new gz5();
         break;
      case BUILD_MESSAGE_INFO:
         // The array lists documents_, then sd5 as the class paired with it, then disabled_.
         Object[] objects = new Object[]{"documents_", sd5.class, "disabled_"};
         result = new cu5(DEFAULT_INSTANCE, "", objects);
         break;
      case GET_DEFAULT_INSTANCE:
         result = DEFAULT_INSTANCE;
         break;
      case GET_PARSER:
         // Double-checked locking: PARSER is volatile, so a thread that reads it outside the lock
         // sees a fully built qw4. The second read inside the lock stops two threads from each
         // creating one.
         dr5 parser = PARSER;
         if (parser == null) {
            synchronized(ja6.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new qw4(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         result = parser;
         break;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Reports the constant byte 1 whatever the field values are, and the set operation below
         // stores nothing.
         result = (byte)1;
         break;
      case SET_MEMOIZED_IS_INITIALIZED:
         result = null;
         break;
      default:
         // Any other q75 value throws UnsupportedOperationException.
         throw new UnsupportedOperationException();
      }

      return result;
   }
}
