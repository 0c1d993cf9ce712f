/*
 * When invoked, releases the output buffer at the captured index on the encoder's codec session
 * and returns UnitResult.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ResumeAction2 extends LambdaBase implements Function0 {

  public final AsyncMediaEncoder owner;
  public final int index;

  public ResumeAction2(AsyncMediaEncoder owner, int index) {
    super(0);
    this.owner = owner;
    this.index = index;
  }

  @Override
  public Object invoke() {
    AsyncMediaEncoder asyncEncoder = this.owner;
    int index = this.index;
    asyncEncoder.getCodecSession().releaseOutputBuffer(index);
    return UnitResult.INSTANCE;
  }
}
