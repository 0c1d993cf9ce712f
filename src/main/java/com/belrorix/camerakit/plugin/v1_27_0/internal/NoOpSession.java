package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * The session a failed build hands back once the error went to the caller's handler: every part
 * is a no-op and close does nothing.
 */
public final class NoOpSession implements Session {
    public static final NoOpSession INSTANCE = new NoOpSession();

    private NoOpSession() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final LensesComponent getLenses() {
        return LensesComponent.Noop.INSTANCE;
    }

    @Override
    public final Session.Processor getProcessor() {
        return NoOpSessionProcessor.INSTANCE;
    }

    @Override
    public final LensProcessor getAdjustments() {
        return LensProcessor.EmptyProcessor.INSTANCE;
    }
}
