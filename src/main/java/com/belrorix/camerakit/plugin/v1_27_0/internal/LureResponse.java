/*
 * Defines a message type with a repeated locations field and two CircleShape fields, activeLure
 * and closestLure. A static initializer builds and registers one default instance when the class
 * loads. dynamicMethod answers a fixed set of requests: new instances, builders, field layout, the
 * default instance and a lazily created shared parser. It throws for any other request.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LureResponse extends BaseMessage10 {
  public static final int ACTIVE_LURE_FIELD_NUMBER = 2;
  public static final int CLOSEST_LURE_FIELD_NUMBER = 3;
  private static final LureResponse DEFAULT_INSTANCE;
  public static final int LOCATIONS_FIELD_NUMBER = 1;
  /**
   * This is volatile so that the double-checked creation in GET_PARSER publishes a fully built
   * parser to other threads.
   */
  private static volatile MessageParser PARSER;
  private CircleShape activeLure_;
  private CircleShape closestLure_;
  /**
   * Starts as the list returned by emptyProtobufList(), so a fresh instance never holds a null
   * list.
   */
  private IndexedList locations_ = BaseMessage10.emptyProtobufList();

  static {
    // The default instance is registered at class load, before any dynamicMethod call can return
    // it.
    LureResponse lureResponse = new LureResponse();
    DEFAULT_INSTANCE = lureResponse;
    BaseMessage10.registerDefaultInstance(LureResponse.class, lureResponse);
  }

  public static LureResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MessageMethod methodToInvoke) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        // Every call returns a new object, while GET_DEFAULT_INSTANCE always returns the same one.
        return new LureResponse();
      case NEW_BUILDER:
        return new DefaultSession2();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"locations_", CircleShape.class, "activeLure_", "closestLure_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        MessageParser messageParser = PARSER;
        // The first read happens without the lock, and the second read inside it ensures that only
        // one LazyParser is created when several threads race.
        if (messageParser == null) {
          synchronized (LureResponse.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // The message always reports itself as initialized, and SET_MEMOIZED_IS_INITIALIZED stores
        // nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
