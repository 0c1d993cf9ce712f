/*
 * Reports the window manager's default display to each listener once, at registration; stop does
 * nothing and no later changes are pushed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.WindowManager;

public final class DisplayInfoProvider implements DisplayCallbacks {
    public final WindowManager windowManager;

    public DisplayInfoProvider(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void register(DisplayListener listener) {
        WindowManager windowManager = this.windowManager;
        listener.onDisplayChanged(windowManager.getDefaultDisplay());
    }
}
