/*
 * Action that, when run, releases the entry for key in the owning CodecHost; it holds both values
 * so the release can be deferred.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReleaseTask implements Action3 {

    public final CodecHost owner;
    public final long key;

    public ReleaseTask(CodecHost owner, long key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        CodecHost.release(owner, key);
    }

}
