/*
 * Zero-argument callback that has the session apply its recording config, first reporting a null
 * config under the name "config" through RuntimeChecks, then returning UnitValue.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ApplyConfigAction extends LambdaBase implements Thunk {
  public final ExperimentSession session;

  public ApplyConfigAction(ExperimentSession session) {
    super(0);
    this.session = session;
  }

  @Override
  public final Object invoke() {
    RecordingConfig config = this.session.config;
    if (config == null) {
      RuntimeChecks.throwUninitializedPropertyAccessException("config");
    }
    this.session.applyConfig();

    return UnitValue.INSTANCE;
  }
}
