/*
 * Protobuf-lite style message with two repeated fields, measurementWeights (field 1) and
 * recursiveWeights (field 2). The static initializer creates the single default instance and
 * registers it with ProtoMessageBase. dynamicMethod answers the runtime's requests for new
 * instances, builders, message info, the default instance, the parser and the initialization
 * state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WeightsMessage extends ProtoMessageBase {
   public static final int MEASUREMENTWEIGHTS_FIELD_NUMBER = 1;
   private static final WeightsMessage DEFAULT_INSTANCE;
   private IndexedList measurementWeights_;
   public static final int RECURSIVEWEIGHTS_FIELD_NUMBER = 2;
   private IndexedList recursiveWeights_;
   /**
    * Both memoized sizes start at -1 in the constructor, before any size has been stored.
    */
   private int measurementWeightsMemoizedSerializedSize;
   private int recursiveWeightsMemoizedSerializedSize;
   private static volatile MessageParser PARSER;

   static {
      WeightsMessage defaultInstance = new WeightsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoMessageBase.registerDefaultInstance(WeightsMessage.class, defaultInstance);
   }

   public WeightsMessage() {
      this.measurementWeightsMemoizedSerializedSize = -1;
      this.recursiveWeightsMemoizedSerializedSize = -1;
      // Both lists start empty.
      this.measurementWeights_ = ProtoMessageBase.emptyList();
      this.recursiveWeights_ = ProtoMessageBase.emptyList();
   }

   public static WeightsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new WeightsMessage();
      case NEW_BUILDER:
         return new DefaultBuilder();
      case BUILD_MESSAGE_INFO: {
         Object[] fieldNames = new Object[]{"measurementWeights_", "recursiveWeights_"};
         WeightsMessage defaultInstance = DEFAULT_INSTANCE;
         // Message info is built from the default instance, an info string and the field names in
         // field-number order.
         return new RawMessageInfo(defaultInstance, "", fieldNames);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Double-checked locking on the volatile PARSER field, so only one LazyParser is created
         // and every thread sees it.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (WeightsMessage.class) {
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
         // Always reports the message as initialized.
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         // Setting the memoized initialization state is a no-op.
         return null;
      default:
         // Any other request is unsupported.
         throw new UnsupportedOperationException();
      }
   }
}
