package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds a host and a millis value so CodecHost.release can run later as an action.
 */
public final class ResumeAction implements Action3 {
    public final CodecHost codecHost;
    public final long millis;

    public ResumeAction(CodecHost codecHost, long millis) {
        super();
        this.codecHost = codecHost;
        this.millis = millis;
    }

    @Override
    public final void run() {
        CodecHost.release(this.codecHost, this.millis);
    }
}
