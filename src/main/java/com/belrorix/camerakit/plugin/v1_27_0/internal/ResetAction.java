/*
 * Function0 adapter: invoking it calls VariantFactory.reset on the stored owner and returns
 * UnitValue.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ResetAction extends LambdaBase
    implements Function0 {
  public final VariantFactory owner;

  public ResetAction(VariantFactory variantFactory) {
    super(0);
    this.owner = variantFactory;
  }

  @Override
  public final Object invoke() {
    VariantFactory.reset(owner);
    return UnitValue.INSTANCE;
  }
}
