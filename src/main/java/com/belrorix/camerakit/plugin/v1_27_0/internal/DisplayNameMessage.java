/*
 * Message type with a single string field, displayName_, numbered 1 and defaulting to the empty
 * string. dynamicMethod answers the runtime's requests by kind: a new instance, a builder, the
 * field metadata, the shared default instance, or a lazily created parser. It reports itself as
 * always initialized and throws for any other kind.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisplayNameMessage extends BaseMessage10 {
  public static final int DISPLAY_NAME_FIELD_NUMBER = 1;
  // Read by name through the message info
  private java.lang.String displayName_;
  public DisplayNameMessage() {
    displayName_ = "";
  }
  @java.lang.Override
  public final Object dynamicMethod(
  MessageMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DisplayNameMessage();
      }
      case NEW_BUILDER: {
        return new DefaultSourceProvider();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "displayName_",
          };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        MessageParser parser = PARSER;
        // Double-checked locking on the class, together with the volatile PARSER, creates one
        // parser even when first calls race.
        if (parser == null) {
          synchronized (DisplayNameMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new LazyParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final DisplayNameMessage DEFAULT_INSTANCE;
  static {
    DisplayNameMessage defaultInstance = new DisplayNameMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the default instance with the base class when this class is first initialized.
    BaseMessage10.registerDefaultInstance(
      DisplayNameMessage.class, defaultInstance);
  }

  public static DisplayNameMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;

}
