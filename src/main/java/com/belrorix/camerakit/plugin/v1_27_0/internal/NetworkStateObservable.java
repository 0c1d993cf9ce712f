/*
 * Publisher2 that registers a new default-network callback with the ConnectivityManager for each
 * subscriber. The callback is given both the observer and this publisher. Disposing the handle the
 * observer receives unregisters that callback, and the same handle is also added to disposables.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.ConnectivityManager;

public final class NetworkStateObservable implements Publisher2 {
    public final ConnectivityManager connectivityManager;
    public final DisposeOnClose disposables;

    public NetworkStateObservable(ConnectivityManager connectivityManager, DisposeOnClose disposeOnClose) {
        Intrinsics2.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics2.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        this.connectivityManager = connectivityManager;
        this.disposables = disposeOnClose;
    }

    /**
     * Called from the dispose action built in subscribe, with this publisher and the callback
     * registered there.
     */
    public static final void unregisterCallback(NetworkStateObservable observable, NetworkCallbackImpl callback) {
        Intrinsics2.checkNotNullParameter(observable, "this$0");
        Intrinsics2.checkNotNullParameter(callback, "$callback");
        observable.connectivityManager.unregisterNetworkCallback(callback);
    }

    @Override
    public final void subscribe(Subscriber2 observer) {
        Intrinsics2.checkNotNullParameter(observer, "observer");
        final NetworkCallbackImpl callback = new NetworkCallbackImpl(observer, this);
        this.connectivityManager.registerDefaultNetworkCallback(callback);
        // The action unregisters only this subscriber's callback.
        Disposable2 disposable = Observable2.fromAction(() -> unregisterCallback(this, callback));
        // The handle is also added to disposables.
        this.disposables.add(disposable);
        observer.onSubscribe(disposable);
    }
}
