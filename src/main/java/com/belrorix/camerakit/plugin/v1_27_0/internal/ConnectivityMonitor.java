/*
 * Turns connectivity-change broadcasts into a subscription. Each subscribe call registers a new
 * broadcast receiver for the connectivity-change action on the stored context. It then gives the
 * observer a disposable, and disposing it unregisters that same receiver. Receivers are not
 * shared, so every subscription must be disposed on its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.ContextsKt;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class ConnectivityMonitor implements Publisher2 {
    public final Context context;
    public final ConnectivityManager connectivityManager;

    public ConnectivityMonitor(Context context, ConnectivityManager connectivityManager) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    /**
     * The disposable calls this static helper. Context.unregisterReceiver throws
     * IllegalArgumentException for a receiver that is no longer registered, so each disposable
     * should release its receiver once.
     */
    public static final void subscribe$unRegisterReceiver(ConnectivityMonitor connectivityMonitor, NetworkStateReceiver networkStateReceiver) {
        Preconditions5.checkNotNullParameter(connectivityMonitor, "");
        Preconditions5.checkNotNullParameter(networkStateReceiver, "$receiver");
        connectivityMonitor.context.unregisterReceiver(networkStateReceiver);
    }

    public final void subscribe(Subscriber2 observer) {
        Preconditions5.checkNotNullParameter(observer, "observer");
        NetworkStateReceiver networkStateReceiver = new NetworkStateReceiver(this, observer);
        // Flag 4 registers the receiver as not exported.
        ContextsKt.registerReceiverCompat(this.context, networkStateReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), 4, null, null);
        // The observer gets the disposable only after registration, so disposing it always has a
        // receiver to remove.
        observer.onSubscribe(Disposables2.fromRunnable(() -> subscribe$unRegisterReceiver(this, networkStateReceiver)));
    }
}
