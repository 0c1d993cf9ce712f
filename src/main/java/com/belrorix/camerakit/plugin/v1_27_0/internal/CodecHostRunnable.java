package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Captures host and value so CodecHost.release runs only when run is called.
 */
public final class CodecHostRunnable implements Action3 {
    public final CodecHost host;
    public final long value;

    public CodecHostRunnable(CodecHost host, long value) {
        this.host = host;
        this.value = value;
    }

    @Override
    public final void run() {
        CodecHost.release(host, value);
    }
}
