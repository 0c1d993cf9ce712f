/*
 * Action that calls CodecHost.release with its stored core and delay, the call
 * FilterApplicator3.subscribeAt makes on a released core.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensResumeTask implements Action3
{
    public final CodecHost core;
    public final long delayMs;

    public LensResumeTask(CodecHost core, long delayMs)
    {
        this.core = core;
        this.delayMs = delayMs;
    }

    @Override
    public final void run()
    {
        CodecHost.release(this.core, this.delayMs);
    }
}
