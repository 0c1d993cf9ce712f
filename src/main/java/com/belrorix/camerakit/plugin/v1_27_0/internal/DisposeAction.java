/*
 * Zero-argument function that disposes the owner's task subscriber when one is set and returns the
 * unit value. The field is read at call time, so it sees the current subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class DisposeAction extends LambdaBase implements Function0 {
    public final ExperimentSession owner;

    public DisposeAction(ExperimentSession owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TaskSubscriber subscriber = this.owner.taskSubscriber;
        if (subscriber != null) {
            subscriber.dispose();
        }

        return UnitValue.INSTANCE;
    }
}
