/*
 * Shared stateless Function0 whose invoke returns the fixed label "Run async".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class RunAsyncLabel extends LambdaBase
  implements Function0
{
  public static final RunAsyncLabel INSTANCE = new RunAsyncLabel();

  public RunAsyncLabel() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return "Run async";
  }
}
