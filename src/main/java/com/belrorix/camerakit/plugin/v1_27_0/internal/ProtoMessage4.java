package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProtoMessage4 extends BaseMessage10 {
  private static final ProtoMessage4 DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    ProtoMessage4 protoMessage4 = new ProtoMessage4();
    DEFAULT_INSTANCE = protoMessage4;
    BaseMessage10.registerDefaultInstance(ProtoMessage4.class, protoMessage4);
  }

  public static ProtoMessage4 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MessageMethod methodToInvoke) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new ProtoMessage4();
      case NEW_BUILDER:
        return new DefaultConfigurator();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage4.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
