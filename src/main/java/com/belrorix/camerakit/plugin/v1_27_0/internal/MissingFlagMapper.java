/*
 * Maps a lifecycle to an observable: a BackgroundLifecycle yields a single BooleanValue holding
 * false, and any other lifecycle yields MainThreadScheduler.EMPTY. One shared instance is kept in
 * INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class MissingFlagMapper implements Function {

    public static final MissingFlagMapper INSTANCE = new MissingFlagMapper();

    @Override
    public final Object apply(Object obj) {
        Lifecycle2 lifecycle = (Lifecycle2) obj;
        Intrinsics2.checkNotNullParameter(lifecycle, "it");
        if (lifecycle instanceof BackgroundLifecycle) {
            return Observable3.just(new BooleanValue(Objects.requireNonNull(Boolean.FALSE)));
        }
        return MainThreadScheduler.EMPTY;
    }
}
