/*
 * A no-argument action that holds an experiment session but ignores it, and its invoke returns
 * null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ConfigNullAction extends Lambda2 implements Function0<Object> {
    public final ExperimentSession session;

    public ConfigNullAction(ExperimentSession experimentSession) {
        super(0);
        this.session = experimentSession;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
