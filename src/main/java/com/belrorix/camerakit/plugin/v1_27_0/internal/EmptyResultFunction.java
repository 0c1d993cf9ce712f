/*
 * Zero-argument function whose every invoke returns the shared AppSchedulers.INSTANCE and creates
 * nothing new.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyResultFunction extends Lambda implements Function02 {
    public EmptyResultFunction() {
        super(0);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function02
    public final Object invoke() {
        return AppSchedulers.INSTANCE;
    }
}
