package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A message without fields.
 */
public final class DefaultMessage extends BaseMessage10 {

  private static final DefaultMessage DEFAULT_INSTANCE;
  static {
    DefaultMessage defaultInstance = new DefaultMessage();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage10.registerDefaultInstance(
        DefaultMessage.class, defaultInstance);
  }

  public static DefaultMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DefaultMessage getDefaultInstanceView() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      MessageMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DefaultMessage();
      }
      case NEW_BUILDER: {
        return new DefaultDispatcher6();
      }
      case BUILD_MESSAGE_INFO: {
          DefaultMessage $result = DEFAULT_INSTANCE;
          Object[] $objects = null;
          final String $info =
            "\u0000\u0000";
          return new RawMessageInfo(
              $result, $info, $objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        MessageParser $parser = PARSER;
        if ($parser == null) {
          synchronized (DefaultMessage.class) {
            $parser = PARSER;
            if ($parser == null) {
              $parser =
                  new LazyParser(DEFAULT_INSTANCE);
              PARSER = $parser;
            }
          }
        }
        return $parser;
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

  private static volatile MessageParser PARSER;
}
