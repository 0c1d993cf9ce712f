/*
 * Action that, when run, calls CodecHost.release with the host and the long token captured at
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedReleaseTask implements Action3 {
    public final CodecHost owner;
    public final long token;

    public DelayedReleaseTask(CodecHost codecHost, long token) {
        this.owner = codecHost;
        this.token = token;
    }

    @Override
    public final void run() {
        CodecHost.release(this.owner, this.token);
    }
}
