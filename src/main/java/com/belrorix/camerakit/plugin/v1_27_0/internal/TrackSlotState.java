/*
 * Per-slot state for a set of renderers and sample streams, together with an allocator and a media
 * period id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TrackSlotState {
    public final BoolHolder2[] renderers;
    public final PlaybackControl[] sampleStreams;
    public final PathSet allocator;
    public final Object mediaPeriodId;
    public final int rendererCount;

    public TrackSlotState(BoolHolder2[] renderers, PlaybackControl[] sampleStreams, PathSet allocator, SampleTable mediaPeriodId) {
        this.renderers = renderers;
        // The streams array is copied, so later changes to the caller's array do not reach it;
        // renderers is not copied and stays shared.
        this.sampleStreams = sampleStreams.clone();
        this.allocator = allocator;
        this.mediaPeriodId = mediaPeriodId;
        this.rendererCount = renderers.length;
    }

    public final boolean hasRenderer(int i) {
        // A null entry means there is no renderer; an index outside 0 to rendererCount - 1 throws.
        return this.renderers[i] != null;
    }
}
