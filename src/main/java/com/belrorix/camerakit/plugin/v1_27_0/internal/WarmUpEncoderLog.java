/*
 * Builds a log message lazily; each call returns a new string with the stored frame count, so 30
 * gives "Warm up video encoder with frame count: 30".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class WarmUpEncoderLog extends LambdaBase implements Function0 {
  public final int frameCount;

  public WarmUpEncoderLog(int frameCount) {
    super(0);
    this.frameCount = frameCount;
  }

  @Override public final Object invoke() {
    StringBuilder sb = new StringBuilder();
    sb.append("Warm up video encoder with frame count: ");
    sb.append(this.frameCount);
    return sb.toString();
  }
}
