/*
 * One-argument function that, when applied to an LSCoreManagerWrapper, installs a user-data
 * listener. Each time that listener fires, SingletonHolder.INSTANCE is pushed into the relay's
 * results; map performs the install and returns Unit3.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class UserDataEmitter extends Lambda implements Function12 {
    public final LensResultRelay emitter;

    public UserDataEmitter(LensResultRelay relay) {
        super(1);
        this.emitter = relay;
    }

    public static final void emitUserDataChanged(LensResultRelay relay) {
        Intrinsics2.checkNotNullParameter(relay, "");
        // The value pushed is the same shared instance every time, so it signals that a change
        // happened without carrying the changed data.
        relay.results.onNext(SingletonHolder.INSTANCE);
    }

    @Override
    public final Object map(Object obj) {
        invoke((LSCoreManagerWrapper) obj);
        return Unit3.INSTANCE;
    }

    public final void invoke(LSCoreManagerWrapper postAndAddToDispose) {
        Intrinsics2.checkNotNullParameter(postAndAddToDispose, "$this$postAndAddToDispose");
        final LensResultRelay relay = this.emitter;
        // The relay is captured when invoke runs, so the listener keeps targeting that relay even
        // if this field is later read differently.
        postAndAddToDispose.setUserDataListener(() -> emitUserDataChanged(relay));
    }
}
