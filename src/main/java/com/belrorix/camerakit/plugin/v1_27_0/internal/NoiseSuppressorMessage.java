/*
 * Supplies, as a zero-argument function, a fixed message saying the noise suppressor need not be
 * enabled, through one shared INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class NoiseSuppressorMessage extends Lambda2 implements Function0<Object> {
  public static final NoiseSuppressorMessage INSTANCE = new NoiseSuppressorMessage();

  public NoiseSuppressorMessage() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return "No need to enable noise suppressor";
  }
}
