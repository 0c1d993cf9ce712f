/*
 * Implements each ProgressListener callback with an empty body, so every event and argument is
 * ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpListener extends ProgressListener {
    /**
     * Shared instance; the class holds no state, so one can serve every caller.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onStart() {
    }

    @Override
    public final void onProgress(final int progress) {
    }

    @Override
    public final void onResponse(EventDispatcher eventDispatcher, final Metadata metadata) {
    }

    @Override
    public final void onData(final Object data) {
    }

    @Override
    public final void onFailure(final String tag, final Throwable throwable) {
    }
}
