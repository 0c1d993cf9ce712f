/*
 * Zero-argument function giving "Release done, " followed by the session's state, read when
 * invoked rather than at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ReleaseDoneMessage extends LambdaBase implements Function0 {
    public final ExperimentSession session;

    public ReleaseDoneMessage(ExperimentSession session) {
        super(0);
        this.session = session;
    }

    @Override
    public final Object invoke() {
        return "Release done, " + this.session.state;
    }
}
