/*
 * Parser that holds a message's default instance; loading the class first calls
 * SharedEmptyRegistry.getInstance().
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyParser implements MessageParser {
  public final BaseMessage10 message;

  static {
    SharedEmptyRegistry.getInstance();
  }

  public LazyParser(BaseMessage10 message) {
    this.message = message;
  }
}
