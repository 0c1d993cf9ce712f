/*
 * Supplies, on each invoke, a scheduler backed by a CallsiteScheduledExecutor that wraps the
 * owner's scheduled executor, cast to ScheduledThreadPoolExecutor, and the owner's own owner
 * field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import kotlin.jvm.functions.Function0;

public final class SchedulerProvider2 extends Lambda implements Function0<Object> {

    public final SchedulerProvider3 owner;

    public SchedulerProvider2(SchedulerProvider3 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return SchedulersKt.asScheduler(new CallsiteScheduledExecutor(
                (ScheduledThreadPoolExecutor) this.owner.disposableExecutors.scheduledExecutor.getValue(),
                this.owner.owner));
    }
}
