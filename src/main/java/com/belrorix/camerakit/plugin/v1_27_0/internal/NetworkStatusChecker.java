package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * Tells whether an error came from having no network: a transient network error while the
 * device reports no connected network. Such errors wait for the network to come back.
 */
public final class NetworkStatusChecker extends FunctionBase implements ValueMapper4 {
    public final Function0 networkStatusProvider;

    public NetworkStatusChecker(Function0 networkStatusProvider) {
        super(1);
        Intrinsics2.checkNotNullParameter(networkStatusProvider, "networkStatusProvider");
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public final Object map(Object error) {
        Intrinsics2.checkNotNullParameter(error, "error");
        if (!(Boolean) TransientNetworkErrorPredicate.INSTANCE.map(error)) {
            return false;
        }
        NetworkStatus status = (NetworkStatus) networkStatusProvider.invoke();
        return status == null || !status.isConnected;
    }
}
