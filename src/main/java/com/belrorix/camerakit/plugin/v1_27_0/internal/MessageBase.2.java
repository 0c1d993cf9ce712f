package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MessageBase {

  public MessageBase(int ignored) {
    this();
  }

  public MessageBase() {
  }

}
