/*
 * Unary function that takes an LSCoreManagerWrapper, sets that wrapper's client interface listener
 * to the owner's lensListener, and returns the Unit instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ClientInterfaceBinder extends BaseLambda implements UnaryFunction {
    public final LensRequestsProvider owner;

    public ClientInterfaceBinder(LensRequestsProvider owner) {

        super(1);
        this.owner = owner;
    }

    @Override
    public final Object map(Object o) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) o;
        // A null wrapper fails this check before the listener is set.
        Intrinsics2.checkNotNull(wrapper, "$this$postAndAddToDispose");
        wrapper.setClientInterfaceListener(
                owner.lensListener);
        return Unit3.INSTANCE;
    }
}
