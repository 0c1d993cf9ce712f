/*
 * Builds one long-lived stream of network statuses by merging platform connectivity change events
 * with a periodic status poll. The change source, picked by API level, is subscribed and observed
 * on an io scheduler tagged for network status, and the poll reads the given supplier. Repeated
 * equal statuses are dropped, and the shared stream is connected at once with its connection
 * handed to disposeOnClose, so it keeps running until that is closed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.concurrent.TimeUnit;

public abstract class NetworkStatusStreams {
    public static final ConnectableSource create(Context context, ConnectivityManager connectivityManager, Supplier2 networkStatusProvider, DisposeOnClose disposeOnClose, LensStreamFactory schedulersProvider) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(connectivityManager, "connectivityManager");
        Preconditions5.checkNotNullParameter(networkStatusProvider, "networkStatusProvider");
        Preconditions5.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("networkStatusObservable"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
        // API 24 and later use NetworkStateObservable, which also receives disposeOnClose; older
        // versions use ConnectivityMonitor built from the Context.
        Observable2 oberservable = Observable2.wrap(Build.VERSION.SDK_INT >= 24 ? new NetworkStateObservable(connectivityManager, disposeOnClose) : new ConnectivityMonitor(context, connectivityManager));
        Observable2 ioOberservable = oberservable.subscribeOn(schedulers.ioScheduler);
        Observable2 ioOberservableObserveOn = ioOberservable.observeOn(schedulers.ioScheduler);
        // Ticks at once (initial delay 0) and then every 300 seconds, each tick mapped to a fresh
        // reading from networkStatusProvider, so a status exists even before any change event.
        Observable2 networkStatuses = Observable2.interval(0L, 300L, TimeUnit.SECONDS, schedulers.ioScheduler);
        Observable2 map = networkStatuses.map(new NetworkStatusMapper(networkStatusProvider));
        Observable2 merged = ioOberservableObserveOn.mergeWith(map);
        // An emission equal to the one before it is dropped, so a poll that matches the last
        // change event is not sent again.
        Observable2 distinct = merged.distinctUntilChanged();
        Observable2 share = distinct.share();
        // Late subscribers get the current status only, not the statuses before it.
        final ConnectableSource replayable = share.replayLatest();
        // Connecting here starts both sources before anyone subscribes; closing disposeOnClose is
        // what stops them.
        Disposable2 disposable = replayable.connect();
        disposeOnClose.add(disposable);
        return replayable;
    }
}
