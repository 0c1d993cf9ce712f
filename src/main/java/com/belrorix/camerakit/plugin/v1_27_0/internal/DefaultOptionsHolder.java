/*
 * Shared singleton ResourceHolder constructed with NoKey.INSTANCE and 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultOptionsHolder extends ResourceHolder {

  public static final DefaultOptionsHolder INSTANCE = new DefaultOptionsHolder();

  public DefaultOptionsHolder() {
    super(NoKey.INSTANCE, 0);
  }
}
