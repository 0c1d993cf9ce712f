/*
 * Cancels the session's scheduled task, if one is set, and returns Unit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class CancelAction extends Lambda2 implements Function0<Object> {
    public final ExperimentSession session;

    public CancelAction(ExperimentSession experimentSession) {
        super(0);
        this.session = experimentSession;
    }

    @Override
    public final Object invoke() {
        ScheduleTask scheduleTask = this.session.scheduleTask;
        // A null task is skipped, so invoking with no task set does nothing but return Unit.
        if (scheduleTask != null) {
            scheduleTask.cancel();
        }
        return Unit.INSTANCE;
    }
}
