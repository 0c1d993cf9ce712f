/*
 * Function that builds a log message on demand: invoke reads element K from the session and
 * returns text that includes its e value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class NoiseSuppressorLog extends LambdaBase implements Function0 {
    public final ExperimentSession session;

    @Override
    public final Object invoke() {
        ExprFactoryElement element = this.session.K;
        return "NoiseSuppressor enabled with result " + element.e;
    }

    public NoiseSuppressorLog(ExperimentSession session) {
        super(0);
        this.session = session;
    }
}
