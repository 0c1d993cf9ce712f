/*
 * Produces the text "[" + name + "] onEndOfStream", calling the encoder's getName on each invoke.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class EndOfStreamNotifier extends LambdaBase implements Function0 {
  public final AsyncMediaEncoder source;

  public EndOfStreamNotifier(AsyncMediaEncoder s) {
    super(0);
    this.source = s;
  }

  @Override
  public final Object invoke() {
    return "[" + this.source.getName() + "] onEndOfStream";
  }
}
