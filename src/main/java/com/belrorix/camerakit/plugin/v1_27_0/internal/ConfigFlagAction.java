/*
 * Calls the session's applyConfigFlag only when the bit with value 4 is set in the recording
 * config's asyncVideoFlag, and returns Unit either way.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ConfigFlagAction extends Lambda2 implements Function0<Object> {
    public final ExperimentSession session;

    public ConfigFlagAction(ExperimentSession experimentSession) {
        super(0);
        this.session = experimentSession;
    }

    @Override
    public final Object invoke() {
        boolean z;
        RecordingConfig config = this.session.config;
        // A missing config is handed to throwUninitialized under the name config before any flag
        // is read.
        if (config == null) {
            Preconditions3.throwUninitialized("config");
            config = null;
        }
        // Masking with 4 tests one bit. For flags 6 (binary 110) the result is 4, so the flag is
        // applied; for 3 (binary 011) it is 0, so it is not.
        if ((config.flags.asyncVideoFlag & 4) > 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.session.applyConfigFlag();
        }
        return Unit.INSTANCE;
    }
}
