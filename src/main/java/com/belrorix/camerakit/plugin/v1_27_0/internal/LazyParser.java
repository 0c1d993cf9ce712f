package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyParser implements MessageParser {
  public final GeneratedMessage message;

  static {
    SharedEmptyRegistry.getInstance();
  }

  public LazyParser(GeneratedMessage message) {
    this.message = message;
  }
}
