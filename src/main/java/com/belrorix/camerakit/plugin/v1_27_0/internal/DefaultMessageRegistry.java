/*
 * Builder subclass that passes CircleShape's default instance to the MessageBuilder2 constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultMessageRegistry extends MessageBuilder2 {
  public DefaultMessageRegistry() {
    super(CircleShape.getDefaultInstance());
  }
}
