/*
 * Holds a fixed array of listeners and a disposed flag that starts false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableGroup {
    public final ProgressListener2[] disposables;
    public final AtomicBoolean disposed = new AtomicBoolean(false);

    static {
        new DisposableGroup(new ProgressListener2[0]);
    }

    public DisposableGroup(ProgressListener2[] disposableGroupArr) {
        this.disposables = disposableGroupArr;
    }

    public final void disposeAll() {
        // Each element is only null-checked through getClass(), so a null entry throws
        // NullPointerException and other entries are left untouched.
        for (ProgressListener2 disposableGroup : this.disposables) {
            disposableGroup.getClass();
        }
    }
}
