/*
 * Maps a ViewStub to the stream from observeInflate. When the config has an observeScheduler, the
 * stream is composed with a SchedulerTransformer on that scheduler using SchedulerOption.DEFAULT.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.ViewStub;

public final class ViewStubMapper implements ValueMapper2 {
    public final ViewStubInflateConfig viewStubHolder;

    public ViewStubMapper(ViewStubInflateConfig viewStubInflateConfig) {
        this.viewStubHolder = viewStubInflateConfig;
    }

    @Override
    public final Object apply(Object obj) {
        ViewStub viewStub = (ViewStub) obj;
        Preconditions5.checkNotNullParameter(viewStub, "viewStub");
        Observable2 inflated = this.viewStubHolder.observeInflate(viewStub);
        Scheduler scheduler = this.viewStubHolder.observeScheduler;
        // With no scheduler configured, the inflate stream is returned as is.
        if (scheduler != null) {
            SchedulerOption strategy = SchedulerOption.DEFAULT;
            return inflated.compose(new SchedulerTransformer(scheduler, strategy));
        }
        return inflated;
    }
}
