/*
 * Abstract base that keeps mutable read state for one stream: sinks, a seeker, offsets and
 * positions, rate and state values, and two ready flags. It also owns a scratch packet queue and a
 * setup buffer; readSample takes a data buffer, a position and a SetupInfo.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds per-stream read state. Subclasses supply timestamp reading, seek handling and sample
 * parsing, which may throw RetryableIOException.
 */
public abstract class SampleReader2 {

    public OutputSink sink;
    public TrackSink output;
    public StreamSeeker seeker;
    public long startOffset;
    public long length;
    public long currentPosition;
    public int rate;
    public int state;
    public long targetPosition;
    public boolean seekReady;
    public boolean outputReady;

    public final PacketQueue scratch = new PacketQueue();
    /**
     * The scratch queue is final, but this setup buffer can be replaced.
     */
    public SetupInfo buffer = new SetupInfo();

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public abstract long readTimestamp(ByteBuf buffer);

    public abstract void setSeekable(boolean flag);

    public abstract boolean readSample(ByteBuf buffer, long positionUs, SetupInfo buffer1) throws RetryableIOException;

}
