/*
 * Deferred action that, when run, releases the session identified by sessionId on the held host
 * through the static CodecHost.release.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReleaseSessionTask2 implements Action3 {
    public final CodecHost session;

    public final long sessionId;

    public ReleaseSessionTask2(CodecHost session, long sessionId) {
        this.session = session;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        CodecHost.release(this.session, this.sessionId);
    }
}
