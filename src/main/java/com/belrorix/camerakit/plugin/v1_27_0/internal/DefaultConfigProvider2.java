/*
 * Builder subclass seeded with the shared default instance of AssetFenceMessage.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultConfigProvider2 extends MessageBuilder2 {

  public DefaultConfigProvider2() {
    super(AssetFenceMessage.getDefaultInstance());
  }
}
