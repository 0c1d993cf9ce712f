/*
 * Deferred action that, when run, calls CodecHost.release with the cache and timestamp captured at
 * construction. Each run repeats that same call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlushTask implements Action3 {
    public final CodecHost cache;
    public final long timestamp;

    public FlushTask(CodecHost cache, long timestamp) {
        this.cache = cache;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CodecHost.release(this.cache, this.timestamp);
    }
}
