/*
 * One-argument function applied to the core manager wrapper: it logs the held remote-assets
 * listener under the DefaultRemoteAssetsProcessor tag, installs that listener on the wrapper, and
 * returns the unit value. Because logging comes first, the debug line appears even if installing
 * the listener throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.listener.RemoteAssetsListener;

public final class RemoteAssetsListenerAction extends FunctionBase implements ValueMapper4 {
    public final RemoteAssetsListener remoteAssetsListener;

    public RemoteAssetsListenerAction(RemoteAssetsListener remoteAssetsListener) {
        super(1);
        this.remoteAssetsListener = remoteAssetsListener;
    }

    @Override
    public final Object map(Object loadedScene) {
        LSCoreManagerWrapper $this$postAndAddToDispose = (LSCoreManagerWrapper) loadedScene;
        Preconditions5.checkNotNullParameter($this$postAndAddToDispose, "$this$postAndAddToDispose");
        AbuseMonitoringLogger.dispatcher.debug("DefaultRemoteAssetsProcessor", "setRemoteAssetsListener: [" + this.remoteAssetsListener + "]");
        $this$postAndAddToDispose.setRemoteAssetsListener(this.remoteAssetsListener);
        return UnitValue2.INSTANCE;
    }
}
