/*
 * Action that, when run, passes its stored owner and delay to CodecHost.release.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScheduledRunnable3 implements Action3 {

    public final CodecHost owner;
    public final long delay;

    public ScheduledRunnable3(CodecHost owner, long delay) {
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public final void run() {
        CodecHost.release(owner, delay);
    }

}
