package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Asks the lens core whether the applied lens takes a gesture at a normalized point; the gesture
 * types are a mask (2 single tap, 4 double tap, 16 pan). Before the lens thread has started there
 * is no lens to take it.
 */
public final class LensTouchChecks {
    private LensTouchChecks() {
    }

    public static boolean hasTouchTarget(CodecHost lensCore, float x, float y, int gestureTypes) {
        Preconditions5.checkNotNullParameter(lensCore, "<this>");
        SynchronizedLazy2 thread = lensCore.workQueue.handlerLazy;
        if (lensCore.released || !thread.isInitialized()) {
            return false;
        }
        LSCoreManagerWrapper coreManager = ((ThreadState) thread.getValue()).coreManager;
        return coreManager != null && coreManager.hitTest(x, y, gestureTypes);
    }
}
