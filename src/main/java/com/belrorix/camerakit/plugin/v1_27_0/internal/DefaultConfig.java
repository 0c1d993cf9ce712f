/*
 * Message builder for Config that starts from Config's default instance and adds nothing else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultConfig extends MessageBuilder2 {

   public DefaultConfig() {
      super(Config.getDefaultInstance());
   }
}
