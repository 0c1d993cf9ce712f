package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewRxBindingsKt {
    /**
     * Builds an inflate config for the given int that targets ViewGroup and uses the supplied
     * async inflater factory.
     */
    public static final ViewStubInflateConfig createAsyncInflater(int i, Function12 function12) {
        Intrinsics2.checkNotNullParameter(function12, "asyncLayoutInflaterFactory");
        return new ViewStubInflateConfig(i, ViewGroup.class, true, function12, null, true, false, false);
    }

    /**
     * Keeps only View items, optionally moves them to the scheduler, then switches each to the
     * view with id i found under it by a ViewFinder.
     */
    public static final Observable2 observeChildViews(int i, Observable2 parentView, Scheduler scheduler) {
        Intrinsics2.checkNotNullParameter(parentView, "parentView");
        Observable2 m = parentView.ofType(View.class);
        // A null scheduler leaves items on the upstream thread.
        if (scheduler != null) {
            m = m.compose(new SchedulerTransformer(scheduler, SchedulerOption.DEFAULT));
        }
        return m.switchMap(new ViewFinder(i));
    }

    public static final LensCoreObservableTransformer mainSchedulerTransformer(HandlerScheduler2 threadPool) {
        Scheduler scheduler = threadPool;
        Intrinsics2.checkNotNullParameter(threadPool, "mainScheduler");
        return upstream -> observeOnMain(scheduler, upstream);
    }

    public static final ObservableSource observeOnMain(Scheduler scheduler, Observable2 upstream) {
        Intrinsics2.checkNotNullParameter(scheduler, "$mainScheduler");
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        // replayLatest().refCount() shares one upstream subscription among concurrent subscribers,
        // hands a late one only the latest item, then delivers on the main scheduler.
        return upstream.replayLatest().refCount().compose(new SchedulerTransformer(scheduler, SchedulerOption.DEFAULT));
    }
}
